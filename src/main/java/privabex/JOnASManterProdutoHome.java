/*
 * Creates remote product sessions: each create builds a fresh bean through novoBean, wraps it in a
 * JOnASManterProdutoEJBRemote that points back to this home, and exports it so the caller receives
 * a stub. The home itself is exported by the UnicastRemoteObject constructor, so it can be bound
 * in a registry.
 */
package privabex;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * Remote home: each create() makes a new bean instance and exports its session for RMI callers.
 */
public class JOnASManterProdutoHome extends UnicastRemoteObject implements ManterProdutoHome {
    private static final long serialVersionUID = 1L;

    public JOnASManterProdutoHome() throws RemoteException {
    }

    static ManterProdutoBean novoBean() throws CreateException, ExcecaoNegocio {
        ManterProdutoBean bean = new ManterProdutoBean();
        // The bean gets no session context, and ejbCreate runs before any business call; a failure
        // there reaches the caller of create.
        bean.setSessionContext(null);
        bean.ejbCreate();
        return bean;
    }

    public ManterProduto create() throws CreateException, RemoteException, ExcecaoNegocio {
        return (ManterProduto) exportObject(new JOnASManterProdutoEJBRemote(this, novoBean()), 0);
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("Não suportado.");
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        throw new RemoteException("Não suportado.");
    }

    public void remove(Handle handle) throws RemoteException {
        throw new RemoteException("Não suportado.");
    }

    public void remove(Object chave) throws RemoteException {
        throw new RemoteException("Não suportado.");
    }
}
