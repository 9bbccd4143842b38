/*
 * Exercises the product session end to end. The remote home from the registry is used for business
 * rules and RMI object behaviour, and the local home from JNDI for same-JVM use. All tests share
 * one deployment and one database, so each uses its own product code to stay independent.
 */
package privabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.objectweb.jonas_ejb.container.Container;

/**
 * Each remote call crosses java.rmi and the Skel: the client looks up the home in the registry of
 * a started deployment.
 */
public class ManterProdutoTest {
    private static ManterProdutoHome home;

    @BeforeClass
    public static void implantar() throws Exception {
        // Runs once for the class; visaoLocal depends on the local home this binds in JNDI.
        Container.deploy(10990);
        home = (ManterProdutoHome) LocateRegistry.getRegistry("localhost", 10990).lookup("ManterProdutoHome");
    }

    /**
     * Asserts that the call is refused with ExcecaoNegocio and compares the exact message, which
     * reaches the client intact because the stub rethrows that declared type.
     */
    private static void recusa(String mensagem, ThrowingRunnable chamada) {
        assertEquals(mensagem, assertThrows(ExcecaoNegocio.class, chamada).getMessage());
    }

    @Test
    public void incluirProduto() throws Exception {
        ManterProduto produto = home.create();
        produto.incluirProduto(1, "Caneta", "Azul", 2.5);
        produto.consultarProduto(1);
        assertEquals(1, produto.getCodigo());
        assertEquals("Caneta", produto.getNome());
        // Inserting an existing code is refused.
        recusa("Problemas na criação do Produto!", () -> produto.incluirProduto(1, "Lápis", "Preto", 1.0));
    }

    @Test
    public void consultarProduto() throws Exception {
        home.create().incluirProduto(2, "Caderno", "Capa dura", 12.0);
        ManterProduto produto = home.create();
        // A fresh session has loaded nothing, so getValor is still null.
        assertNull(produto.getValor());
        produto.consultarProduto(2);
        assertEquals(2, produto.getCodigo());
        assertEquals("Caderno", produto.getNome());
        assertEquals("Capa dura", produto.getDescricao());
        assertEquals(12.0, produto.getValor(), 0);
        // An unknown code is not an error: the getters are left at 0, empty strings and 0.0.
        produto.consultarProduto(999);
        assertEquals(0, produto.getCodigo());
        assertEquals("", produto.getNome());
        assertEquals("", produto.getDescricao());
        assertEquals(0.0, produto.getValor(), 0);
    }

    @Test
    public void alterarProduto() throws Exception {
        ManterProduto produto = home.create();
        produto.incluirProduto(3, "Borracha", "Branca", 1.0);
        produto.alterarProduto(3, "Borracha macia", "Verde", 1.5);
        produto.consultarProduto(3);
        assertEquals("Borracha macia", produto.getNome());
        assertEquals("Verde", produto.getDescricao());
        assertEquals(1.5, produto.getValor(), 0);
        // alterarProduto carries its own messages, distinct from validarDados; null, empty and
        // blank names are all refused.
        recusa("Código deve ser diferente 0 (zero)!", () -> produto.alterarProduto(0, "Nome", "", 1.0));
        for (String nome : new String[] {null, "", " "}) {
            recusa("Por favor, informar um nome!", () -> produto.alterarProduto(3, nome, "", 1.0));
        }
    }

    @Test
    public void excluirProduto() throws Exception {
        ManterProduto produto = home.create();
        produto.incluirProduto(4, "Régua", "30 cm", 3.0);
        produto.excluirProduto(4);
        // After deletion, lookup behaves as for an unknown code.
        produto.consultarProduto(4);
        assertEquals(0, produto.getCodigo());
    }

    @Test
    public void validarAntesDeGravar() throws Exception {
        ManterProduto produto = home.create();
        recusa("Código do Produto inválido.", () -> produto.validarCodigo(0));
        // With every field invalid the code message wins, so the code is checked first.
        recusa("Código do Produto inválido.", () -> produto.validarDados(-1, null, -1.0));
        recusa("Nome do Produto obrigatório.", () -> produto.validarDados(5, null, 1.0));
        recusa("Valor do Produto não pode ser menor que zero.", () -> produto.validarDados(5, "Cola", -0.5));
        // An empty name and a zero value pass validarDados.
        produto.validarDados(5, "", 0.0);
    }

    @Test
    public void sessaoSobreRmi() throws Exception {
        ManterProduto produto = home.create();
        assertEquals(home, produto.getEJBHome());
        // The handle carries the session's stub, and isIdentical compares stubs, so a round trip
        // through the handle is identical.
        assertTrue(produto.getHandle().getEJBObject().isIdentical(produto));
        assertFalse(produto.isIdentical(home.create()));
        assertThrows(RemoteException.class, produto::getPrimaryKey);
        produto.remove();
        // remove unexports the object, so the next call fails in the RMI layer with
        // NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, produto::getCodigo);
    }

    @Test
    public void visaoLocal() throws Exception {
        ManterProdutoLocalHome localHome = (ManterProdutoLocalHome) new InitialContext().lookup("java:comp/env/ManterProdutoLocalHome");
        ManterProdutoLocal produto = localHome.create();
        produto.incluirProduto(7, "Grampeador", "Metal", 25.0);
        produto.consultarProduto(7);
        assertEquals("Grampeador", produto.getNome());
        assertEquals(25.0, produto.getValor(), 0);
    }
}
