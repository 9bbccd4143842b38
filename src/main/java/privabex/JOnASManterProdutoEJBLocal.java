/*
 * Gives a same-JVM caller the session's business methods by inheriting the remote object's
 * delegation, and answers the local EJB object methods itself.
 */
package privabex;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/**
 * Local object of one session: the remote object's business methods, without RMI.
 */
public class JOnASManterProdutoEJBLocal extends JOnASManterProdutoEJBRemote implements ManterProdutoLocal {
    private static final long serialVersionUID = 1L;

    private final ManterProdutoLocalHome home;

    public JOnASManterProdutoEJBLocal(ManterProdutoLocalHome home, ManterProdutoBean bean) {
        // No remote home is passed, so the inherited getEJBHome returns null; the local home is
        // kept in its own field.
        super(null, bean);
        this.home = home;
    }

    public EJBLocalHome getEJBLocalHome() {
        return home;
    }

    public Object getPrimaryKey() {
        throw new EJBException("Um objeto de sessão não tem chave primária.");
    }

    public boolean isIdentical(EJBLocalObject outro) {
        return outro == this;
    }

    public void remove() {
        instancia().ejbRemove();
        // Clearing the bean makes every later business call fail in instancia(); nothing is
        // unexported because this object was never exported.
        bean = null;
    }
}
