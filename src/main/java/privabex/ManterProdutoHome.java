/*
 * Remote home interface through which clients obtain a new product-maintenance bean.
 */
package privabex;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ManterProdutoHome extends EJBHome {
    public ManterProduto create() throws CreateException, RemoteException, ExcecaoNegocio;
}
