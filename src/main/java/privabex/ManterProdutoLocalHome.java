/*
 * Local home that creates product-maintenance bean instances for local clients.
 */
package privabex;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ManterProdutoLocalHome extends EJBLocalHome {
    public ManterProdutoLocal create() throws CreateException, ExcecaoNegocio;
}
