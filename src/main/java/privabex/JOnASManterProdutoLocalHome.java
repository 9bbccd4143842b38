package privabex;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * Local home: each create() makes a new bean instance for a caller in the same JVM.
 */
public class JOnASManterProdutoLocalHome implements ManterProdutoLocalHome {

    public ManterProdutoLocal create() throws CreateException, ExcecaoNegocio {
        return new JOnASManterProdutoEJBLocal(this, JOnASManterProdutoHome.novoBean());
    }

    public void remove(Object chave) throws RemoveException {
        throw new RemoveException("Não suportado.");
    }
}
