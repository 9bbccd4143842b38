/*
 * Maintains rows of a PRODUTO table and keeps the last queried product in its fields. Validation
 * methods check codes, names and prices. The insert, update, query and delete methods each look up
 * the DataSource through JNDI, open their own connection and close it in a finally block.
 * consultarProduto copies the matching row into instance fields that the getters then return, so a
 * client must call it before reading them. Every SQL or naming failure is rethrown as
 * ExcecaoNegocio with its own message.
 */
package privabex;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ManterProdutoBean implements SessionBean {
	/**
	 * JNDI name in the component environment, resolved again on every database call rather than
	 * cached.
	 */
	private static final String JDBC_REF = "java:comp/env/DataSourceVendas";
	private SessionContext ctx;

	/**
	 * Filled only by consultarProduto; nome and descricao start empty and valor stays null until
	 * the first query, so getValor can return null.
	 */
	int codigo;
	String nome = "";
	String descricao = "";
	Double valor;

	public void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Only logs; nothing is prepared at creation, since each business method acquires its own
	 * connection.
	 */
	public void ejbCreate() throws CreateException, ExcecaoNegocio {
		System.out.println("Criando o Session");
		System.out.println("Criou o Session");
    }

    /**
     * Accepts strictly positive codes: 1 passes, while 0 and -5 raise ExcecaoNegocio.
     */
    public void validarCodigo(int codigo) throws ExcecaoNegocio {
	System.out.println("Validando codigo");
    	if ( codigo <= 0 ) {
            throw new ExcecaoNegocio("Código do Produto inválido.");
        }
	System.out.println("Validou codigo");
    }

    /**
     * Checks code, then name presence, then price presence, then sign, so the first failing rule
     * decides the message; an empty name and a price of 0.0 both pass, while -0.01 fails.
     */
    public void validarDados(int codigo, String nome, Double valor) throws ExcecaoNegocio {
	System.out.println("Validando dados");
        validarCodigo(codigo);
        if ( nome == null ) {
            throw new ExcecaoNegocio("Nome do Produto obrigatório.");
        }
        if ( valor == null ) {
            throw new ExcecaoNegocio("Valor do Produto obrigatório.");
        }
        if ( valor < 0 ) {
            throw new ExcecaoNegocio("Valor do Produto não pode ser menor que zero.");
        }
	System.out.println("Validou dados");
    }

    
    /**
     * Does not call validarDados, so unchecked input reaches the INSERT and any database rejection
     * surfaces as the generic creation message.
     */
    public void incluirProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio {
	System.out.println("Incluindo...");
	Connection con=null;
        try {
            Context ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(JDBC_REF);
            con = ds.getConnection();
            PreparedStatement ps = con.prepareStatement
            ("INSERT INTO PRODUTO(CODIGO, NOME, DESCRICAO, VALOR) VALUES( ?, ?, ?, ?)");
            ps.setInt (1, codigo);
            ps.setString (2, nome);
            ps.setString (3, descricao); 
            // setObject with an explicit SQL type takes the Double wrapper directly, where
            // setDouble would need unboxing and would fail on a null valor.
            ps.setObject (4, valor, Types.DOUBLE);
            ps.executeUpdate();
          }
          catch (SQLException sqle) {
  		  throw new ExcecaoNegocio("Problemas na criação do Produto!");
          }
          catch (NamingException ne) {
  		  throw new ExcecaoNegocio("Problemas na localização do serviço JDBC!");		  		  
          }
          finally {
            // Runs on success and failure alike; an error while closing is itself reported as
            // ExcecaoNegocio.
            try {
                if ( con != null )
                    con.close();
            }
            catch (SQLException sqle) {
  		  throw new ExcecaoNegocio("Problemas na comunicação com o banco de dados!");
            }
          }
	System.out.println("Incluiu");
    }


			
    
    public void alterarProduto(int codigo, String nome, String descricao, Double valor) throws ExcecaoNegocio {
	System.out.println("Alterando...");
	Connection con=null;
        try {
            Context ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(JDBC_REF);
            con = ds.getConnection();
            // These checks run after the connection is opened, and the finally block still closes
            // it. Only zero is rejected here, so -3 reaches the UPDATE; a name of two spaces
            // passes, since only "" and a single space are refused.
            if (codigo == 0) {
    		throw new ExcecaoNegocio("Código deve ser diferente 0 (zero)!");
            }
	    if ( nome == null || nome.equals("") || nome.equals(" ") ) {
                throw new ExcecaoNegocio("Por favor, informar um nome!");
	    }
            PreparedStatement ps = con.prepareStatement
            ("UPDATE PRODUTO SET NOME = ?, DESCRICAO = ?, VALOR = ?  WHERE CODIGO = ?");
            ps.setString (1, nome);
            ps.setString (2, descricao); 
            ps.setObject (3, valor, Types.DOUBLE);
            ps.setInt (4, codigo);
            // The affected row count is ignored, so an unknown codigo updates nothing and raises
            // no error.
            ps.executeUpdate();
          }
          catch (SQLException sqle) {
  		  throw new ExcecaoNegocio("Problemas na alteração do Produto");
          }
          catch (NamingException ne) {
  		  throw new ExcecaoNegocio("Problemas na localização do serviço JDBC!");		  		  
          }
          finally {
              try {
                  if ( con != null )
                     con.close();
              }
              catch (SQLException sqle) {
    		    throw new ExcecaoNegocio("Problemas na comunicação com o banco de dados!");
              }
          }
	System.out.println("Alterou");
    }


    public void consultarProduto(int codigo) throws ExcecaoNegocio {
	System.out.println("Consultando...");
	Connection con=null;
        try {
            String sql;
            Context ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(JDBC_REF);
            con = ds.getConnection();
            sql="SELECT CODIGO, NOME, DESCRICAO, VALOR"+
                " FROM PRODUTO WHERE CODIGO = "+String.valueOf(codigo);
            PreparedStatement ps = con.prepareStatement(sql);
            System.out.println("DEPOIS DO SELECT");
            ResultSet rs = ps.executeQuery();
            // Only the first matching row is read; its values replace the bean's fields for later
            // getter calls.
            if ( rs.next() ) {
                System.out.println("ACHOU PRODUTO");
                this.codigo    = rs.getInt ("CODIGO");
                this.nome      = rs.getString ("NOME");
                this.descricao = rs.getString ("DESCRICAO");
                // getDouble returns 0 for SQL NULL, so a missing price is stored as 0.0 rather
                // than null.
                this.valor= new Double ( rs.getDouble("VALOR"));
	        System.out.println("CODIGO: " + codigo);
	        System.out.println("NOME: " + this.nome);
	        System.out.println("DESCRICAO: " + this.descricao);
	        System.out.println("VALOR: " + this.valor);
            }
            else {
                System.out.println("NAO ACHOU PRODUTO");
                // When no row matches, the fields are reset to zero, empty strings and 0.0 instead
                // of keeping the previous product, so a getter after a failed lookup does not show
                // stale data.
                this.codigo=0;
                this.nome="";
                this.descricao="";
                this.valor= new Double(0d);
            }
          }
          catch (SQLException sqle) {
  		  throw new ExcecaoNegocio("Problemas na consulta do Produto");
          }
          catch (NamingException ne) {
  		  throw new ExcecaoNegocio("Problemas na localização do serviço JDBC!");		  		  
          }
          finally {
              try {
                  if ( con != null )
                     con.close();
              }
              catch (SQLException sqle) {
    		    throw new ExcecaoNegocio("Problemas na comunicação com o banco de dados!");
              }
          }
	System.out.println("Consultou");
    }



    public void excluirProduto(int codigo) throws ExcecaoNegocio {
	System.out.println("Excluindo...");
	Connection con=null;
        try {
            Context ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(JDBC_REF);
            con = ds.getConnection();
            PreparedStatement ps = con.prepareStatement
            ("DELETE FROM PRODUTO WHERE CODIGO = ?");
            ps.setInt (1, codigo);
            // A codigo with no row deletes nothing and raises no error, since the update count is
            // not checked.
            ps.executeUpdate();
          }
          catch (SQLException sqle) {
  		  throw new ExcecaoNegocio("Problemas na exclusão do Produto");
          }
          catch (NamingException ne) {
  		  throw new ExcecaoNegocio("Problemas na localização do serviço JDBC!");		  		  
          }
          finally {
              try {
                  if ( con != null )
                     con.close();
              }
              catch (SQLException sqle) {
    		    throw new ExcecaoNegocio("Problemas na comunicação com o banco de dados!");
              }
          }
	System.out.println("Excluiu");
    }


   /**
    * Returns what the last consultarProduto stored, not a fresh read from the database.
    */
   public int getCodigo() throws ExcecaoNegocio {
	return this.codigo;
   }

   public String getNome() throws ExcecaoNegocio {
	return this.nome;
   }

   public String getDescricao() throws ExcecaoNegocio {
	return this.descricao;
   }
   public Double getValor() throws ExcecaoNegocio {
	return this.valor;
   }
   

	
    /**
     * No resource is held between calls, so these lifecycle callbacks have nothing to release or
     * restore.
     */
    public void ejbActivate() {}
    public void ejbRemove() {}
    public void ejbPassivate() {}
    
}
