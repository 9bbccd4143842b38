package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

/**
 * Stand-in for the JOnAS EJB container's base of a session's remote object, written from its
 * callers and the EJB 2.x contract: a java.rmi remote object holding the session's home and bean
 * instance. Whoever creates the session exports it.
 */
public abstract class JSessionRemote extends RemoteObject implements EJBObject {
    private static final long serialVersionUID = 1L;

    private final EJBHome home;
    protected SessionBean bean;

    protected JSessionRemote(EJBHome home, SessionBean bean) {
        this.home = home;
        this.bean = bean;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Handle getHandle() throws RemoteException {
        return new SessionHandle((EJBObject) toStub(this));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return toStub(this).equals(other);
    }

    public void remove() throws RemoteException, RemoveException {
        bean.ejbRemove();
        bean = null;
        UnicastRemoteObject.unexportObject(this, true);
    }

    private static class SessionHandle implements Handle {
        private static final long serialVersionUID = 1L;
        private final EJBObject session;

        SessionHandle(EJBObject session) {
            this.session = session;
        }

        public EJBObject getEJBObject() {
            return session;
        }
    }
}
