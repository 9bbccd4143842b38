/*
 * Client proxy for a product session: each ManterProduto method becomes one RemoteRef.invoke
 * carrying the reflected interface Method, the arguments and a fixed method hash, and the result
 * is cast back to the declared return type. Exceptions come back through invocar. It keeps runtime
 * and remote exceptions as they are, lets through the one checked type each method declares, and
 * wraps any other in UnexpectedException.
 */
package privabex;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Client side of JOnASManterProdutoEJBRemote_Skel: sends each call with the method hash that the
 * Skel's dispatch expects for it.
 */
public final class JOnASManterProdutoEJBRemote_Stub extends RemoteStub implements ManterProduto {
    private static final long serialVersionUID = 2L;
    /**
     * Parameter-type arrays reused by the reflective lookup; they must match ManterProduto's
     * signatures exactly or getMethod fails.
     */
    private static final Class<?>[] NADA = {};
    private static final Class<?>[] CODIGO = {int.class};
    private static final Class<?>[] PRODUTO = {int.class, String.class, String.class, Double.class};

    public JOnASManterProdutoEJBRemote_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * The type parameter E lets each caller declare a single extra checked exception without a
     * throws clause for Exception.
     */
    private <E extends Exception> Object invocar(Class<E> declarada, long hash, String metodo, Class<?>[] tipos,
            Object... argumentos) throws RemoteException, E {
        try {
            // The Method is looked up on every call; a NoSuchMethodException from that lookup is
            // checked, so it ends in the UnexpectedException branch.
            return ref.invoke(this, ManterProduto.class.getMethod(metodo, tipos), argumentos, hash);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            // When declarada is RemoteException, as for getEJBHome, getHandle, getPrimaryKey and
            // isIdentical, this test never matches here because remote exceptions were rethrown
            // above. Any other checked exception is therefore wrapped.
            if (declarada.isInstance(e)) {
                throw declarada.cast(e);
            }
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void alterarProduto(int codigo, String nome, String descricao, Double valor) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, 8223873090060665346L, "alterarProduto", PRODUTO, codigo, nome, descricao, valor);
    }

    public void consultarProduto(int codigo) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, 7719078430977592626L, "consultarProduto", CODIGO, codigo);
    }

    public void excluirProduto(int codigo) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, 7863929256103059416L, "excluirProduto", CODIGO, codigo);
    }

    public int getCodigo() throws RemoteException, ExcecaoNegocio {
        // Primitive results arrive boxed: an int comes back as an Integer and is unboxed by the
        // cast, as is the boolean of isIdentical.
        return (Integer) invocar(ExcecaoNegocio.class, -6332587511240375561L, "getCodigo", NADA);
    }

    public String getDescricao() throws RemoteException, ExcecaoNegocio {
        return (String) invocar(ExcecaoNegocio.class, 7216828093737491825L, "getDescricao", NADA);
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) invocar(RemoteException.class, 3163754803894080547L, "getEJBHome", NADA);
    }

    public Handle getHandle() throws RemoteException {
        return (Handle) invocar(RemoteException.class, -1299374689989208114L, "getHandle", NADA);
    }

    public String getNome() throws RemoteException, ExcecaoNegocio {
        return (String) invocar(ExcecaoNegocio.class, 566003258298152845L, "getNome", NADA);
    }

    public Object getPrimaryKey() throws RemoteException {
        return invocar(RemoteException.class, 4840115071604865751L, "getPrimaryKey", NADA);
    }

    public Double getValor() throws RemoteException, ExcecaoNegocio {
        return (Double) invocar(ExcecaoNegocio.class, 5507960627957522444L, "getValor", NADA);
    }

    public void incluirProduto(int codigo, String nome, String descricao, Double valor) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, 6926097026722383834L, "incluirProduto", PRODUTO, codigo, nome, descricao, valor);
    }

    public boolean isIdentical(EJBObject outro) throws RemoteException {
        return (Boolean) invocar(RemoteException.class, -5909123752501984271L, "isIdentical", new Class<?>[] {EJBObject.class}, outro);
    }

    public void remove() throws RemoteException, RemoveException {
        // remove is the only method whose extra checked exception is RemoveException rather than
        // ExcecaoNegocio.
        invocar(RemoveException.class, -5013858639939630501L, "remove", NADA);
    }

    public void validarCodigo(int codigo) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, 4386269792937339629L, "validarCodigo", CODIGO, codigo);
    }

    public void validarDados(int codigo, String nome, Double valor) throws RemoteException, ExcecaoNegocio {
        invocar(ExcecaoNegocio.class, -5037040233056580850L, "validarDados", new Class<?>[] {int.class, String.class, Double.class}, codigo, nome, valor);
    }
}
