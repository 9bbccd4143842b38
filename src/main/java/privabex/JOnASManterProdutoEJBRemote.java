/*
 * Forwards each business call from RMI to the session's bean, which holds the product state
 * between calls. The bean reference is shared with JSessionRemote, whose remove() sets it to null.
 * Every forwarding method goes through instancia(), so a call after removal fails instead of
 * reaching a released bean.
 */
package privabex;

import javax.ejb.EJBHome;
import javax.ejb.NoSuchObjectLocalException;

import org.objectweb.jonas_ejb.container.JSessionRemote;

/**
 * Remote object of one session, called by the Skel: hands each business method to the session's
 * ManterProdutoBean instance.
 */
public class JOnASManterProdutoEJBRemote extends JSessionRemote implements ManterProduto {
    private static final long serialVersionUID = 1L;

    public JOnASManterProdutoEJBRemote(EJBHome home, ManterProdutoBean bean) {
        super(home, bean);
    }

    /**
     * Throws NoSuchObjectLocalException, an unchecked EJBException, once remove() has cleared the
     * bean. Otherwise it casts the bean, and the cast holds because the constructor accepts only a
     * ManterProdutoBean.
     */
    protected ManterProdutoBean instancia() {
        if (bean == null) {
            throw new NoSuchObjectLocalException("Sessão encerrada.");
        }
        return (ManterProdutoBean) bean;
    }

    public void validarDados(int codigo, String nome, Double valor) throws ExcecaoNegocio {
        instancia().validarDados(codigo, nome, valor);
    }

    public void validarCodigo(int codigo) throws ExcecaoNegocio {
        instancia().validarCodigo(codigo);
    }

    public void incluirProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio {
        instancia().incluirProduto(codigo, nome, descricao, valor);
    }

    public void consultarProduto(int codigo) throws ExcecaoNegocio {
        instancia().consultarProduto(codigo);
    }

    public void alterarProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio {
        instancia().alterarProduto(codigo, nome, descricao, valor);
    }

    public void excluirProduto(int codigo) throws ExcecaoNegocio {
        instancia().excluirProduto(codigo);
    }

    /**
     * The getters read whatever the bean last loaded or stored and add no checks of their own.
     */
    public int getCodigo() throws ExcecaoNegocio {
        return instancia().getCodigo();
    }

    public String getNome() throws ExcecaoNegocio {
        return instancia().getNome();
    }

    public String getDescricao() throws ExcecaoNegocio {
        return instancia().getDescricao();
    }

    public Double getValor() throws ExcecaoNegocio {
        return instancia().getValor();
    }
}
