package org.objectweb.jonas_ejb.container;

import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.sql.Connection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import privabex.JOnASManterProdutoHome;
import privabex.JOnASManterProdutoLocalHome;

/**
 * Stand-in for the JOnAS application server's start, doing the container's part for this bean
 * only: the DataSource from jndi.properties, the PRODUTO table, the remote home in an RMI registry
 * (port: system property privabex.rmi.port, default 1099) and the local home in JNDI.
 */
public class Container {

    public static void main(String[] args) throws Exception {
        deploy(Integer.getInteger("privabex.rmi.port", 1099));
        System.out.println("ManterProdutoHome deployed; serving until stopped.");
        Thread.currentThread().join();
    }

    public static void deploy(int port) throws Exception {
        System.getProperties().putIfAbsent("java.rmi.server.hostname", "localhost");
        Context context = new InitialContext();
        DataSource dataSource = (DataSource) context.lookup("java:comp/env/DataSourceVendas");
        try (Connection con = dataSource.getConnection()) {
            if (!con.getMetaData().getTables(null, null, "PRODUTO", null).next()) {
                byte[] schema = Container.class.getResourceAsStream("/produto.sql").readAllBytes();
                con.createStatement().execute(new String(schema, StandardCharsets.UTF_8));
            }
        }
        LocateRegistry.createRegistry(port).rebind("ManterProdutoHome", new JOnASManterProdutoHome());
        context.rebind("java:comp/env/ManterProdutoLocalHome", new JOnASManterProdutoLocalHome());
    }
}
