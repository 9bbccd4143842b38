/*
 * Declares the remote business view of one product session: checks, insert, lookup, update and
 * delete keyed by an integer code, and getters for the product the session holds. Every method can
 * fail with RemoteException from the transport or ExcecaoNegocio from the bean.
 */
package privabex;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view with the bean's business methods. The signatures are those of the Skel's
 * operations, whose method hashes its dispatch expects.
 */
public interface ManterProduto extends EJBObject {

    public void validarDados(int codigo, String nome, Double valor) throws RemoteException, ExcecaoNegocio;

    public void validarCodigo(int codigo) throws RemoteException, ExcecaoNegocio;

    public void incluirProduto(int codigo, String nome, String descricao, Double valor) throws RemoteException, ExcecaoNegocio;

    public void consultarProduto(int codigo) throws RemoteException, ExcecaoNegocio;

    public void alterarProduto(int codigo, String nome, String descricao, Double valor) throws RemoteException, ExcecaoNegocio;

    public void excluirProduto(int codigo) throws RemoteException, ExcecaoNegocio;

    /**
     * The getters return what this session last loaded or wrote; before any lookup, getValor
     * returns null.
     */
    public int getCodigo() throws RemoteException, ExcecaoNegocio;

    public String getNome() throws RemoteException, ExcecaoNegocio;

    public String getDescricao() throws RemoteException, ExcecaoNegocio;

    public Double getValor() throws RemoteException, ExcecaoNegocio;
}
