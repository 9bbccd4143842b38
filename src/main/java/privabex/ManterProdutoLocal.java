/*
 * Local client view of the product bean, exposing validation, the four database operations and
 * getters that return whatever consultarProduto last loaded, so consultarProduto must run before
 * the getters.
 */
package privabex;

import javax.ejb.EJBLocalObject;

public interface ManterProdutoLocal extends EJBLocalObject {

	public void validarDados(int codigo, String nome, Double valor) throws ExcecaoNegocio;
	
    public void validarCodigo(int codigo) throws ExcecaoNegocio;

    public void incluirProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio;

    public void consultarProduto(int codigo) throws ExcecaoNegocio;

    public void alterarProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio;

    public void excluirProduto(int codigo) throws ExcecaoNegocio;

    public int getCodigo() throws ExcecaoNegocio;

    public String getNome() throws ExcecaoNegocio;

    public String getDescricao() throws ExcecaoNegocio;

    public Double getValor() throws ExcecaoNegocio;
}
