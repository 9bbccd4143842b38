/*
 * Receives incoming Java RMI calls for a remote EJB object and runs the matching method on the
 * server object. dispatch first turns the caller's method hash, or its operation number, into an
 * index from 0 to 14. It then reads that method's arguments from the call's input stream, releases
 * the stream, and invokes the method. Finally it opens the result stream and writes any return
 * value. The static operations table lists the method signatures in the same index order as the
 * switch cases, and getOperations hands out a copy of it. Failures while reading become
 * UnmarshalException, and failures while writing become MarshalException.
 */
package privabex;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Keeps no per-call state; everything dispatch needs arrives in its arguments, and the only fields
 * are the two static constants.
 */
public final class JOnASManterProdutoEJBRemote_Skel implements Skeleton {
   /**
    * Checked only when the caller sends a non-negative operation number; any other value makes
    * dispatch throw SkeletonMismatchException before the server object is touched.
    */
   private static final long interfaceHash = 100820935376882057L;
   /**
    * Position n describes the method that switch case n invokes, so reordering either side breaks
    * the pairing.
    */
   private static final Operation[] operations;

   /**
    * Exceptions thrown by the invoked server method are not caught here, so they leave dispatch
    * unchanged and no result stream is opened.
    */
   public void dispatch(Remote remote, RemoteCall call, int opnum, long hash) throws Exception {
      // A negative operation number means the operation is identified by its method hash
      if (opnum < 0) {
         // Each recognised hash selects exactly one index; for example, a hash of
         // 7863929256103059416 sets opnum to 2, which runs excluirProduto.
         if (hash == 8223873090060665346L) {
            opnum = 0;
         } else if (hash == 7719078430977592626L) {
            opnum = 1;
         } else if (hash == 7863929256103059416L) {
            opnum = 2;
         } else if (hash == -6332587511240375561L) {
            opnum = 3;
         } else if (hash == 7216828093737491825L) {
            opnum = 4;
         } else if (hash == 3163754803894080547L) {
            opnum = 5;
         } else if (hash == -1299374689989208114L) {
            opnum = 6;
         } else if (hash == 566003258298152845L) {
            opnum = 7;
         } else if (hash == 4840115071604865751L) {
            opnum = 8;
         } else if (hash == 5507960627957522444L) {
            opnum = 9;
         } else if (hash == 6926097026722383834L) {
            opnum = 10;
         } else if (hash == -5909123752501984271L) {
            opnum = 11;
         } else if (hash == -5013858639939630501L) {
            opnum = 12;
         } else if (hash == 4386269792937339629L) {
            opnum = 13;
         } else {
            // A hash matching none of the fifteen known values is rejected before any argument is
            // read or any method is called.
            if (hash != -5037040233056580850L) {
               throw new UnmarshalException("invalid method hash");
            }

            opnum = 14;
         }
      } else if (hash != interfaceHash) {
         throw new SkeletonMismatchException("interface hash mismatch");
      }

      // Throws ClassCastException if remote does not implement the interface, since nothing checks
      // its type first.
      JOnASManterProdutoEJBRemote server = (JOnASManterProdutoEJBRemote)remote;
      switch (opnum) {
         case 0:
            // Declared outside the try block so they can be used after it; every catch block
            // throws, so the compiler knows they are assigned once control reaches the call.
            int codigoAlterar;
            String nomeAlterar;
            String descricaoAlterar;
            Double valorAlterar;
            try {
               ObjectInput in = call.getInputStream();
               // Arguments are read in the order the caller wrote them: one int, then two Strings
               // and a Double as objects. A value of the wrong class raises ClassCastException,
               // which these catch blocks do not convert.
               codigoAlterar = in.readInt();
               nomeAlterar = (String)in.readObject();
               descricaoAlterar = (String)in.readObject();
               valorAlterar = (Double)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               // Runs whether reading succeeds or fails, so the input stream is always released
               // before the server method runs or the error propagates.
               call.releaseInputStream();
            }

            server.alterarProduto(codigoAlterar, nomeAlterar, descricaoAlterar, valorAlterar);

            try {
               // Opening the result stream with true signals a normal return; void methods write
               // nothing after it.
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 1:
            // This local is declared in case 1 but shares the switch block's scope, so cases 2 and
            // 13 reuse it; each case assigns it before reading it.
            int codigo;
            try {
               ObjectInput in = call.getInputStream();
               codigo = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.consultarProduto(codigo);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 2:
            try {
               ObjectInput in = call.getInputStream();
               codigo = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.excluirProduto(codigo);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 3:
            // Methods without arguments still release the input stream before invoking the server.
            call.releaseInputStream();
            int codigoResult = server.getCodigo();

            try {
               ObjectOutput out = call.getResultStream(true);
               // A primitive int is written with writeInt, so the caller must read it back with
               // readInt rather than readObject.
               out.writeInt(codigoResult);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 4:
            call.releaseInputStream();
            String descricao = server.getDescricao();

            try {
               ObjectOutput out = call.getResultStream(true);
               // Object results go through writeObject, which also accepts a null String.
               out.writeObject(descricao);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 5:
            call.releaseInputStream();
            EJBHome ejbHome = server.getEJBHome();

            try {
               ObjectOutput out = call.getResultStream(true);
               // The home reference is serialized like any other object result.
               out.writeObject(ejbHome);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 6:
            call.releaseInputStream();
            Handle handle = server.getHandle();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(handle);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 7:
            call.releaseInputStream();
            String nome = server.getNome();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(nome);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 8:
            call.releaseInputStream();
            Object primaryKey = server.getPrimaryKey();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(primaryKey);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 9:
            call.releaseInputStream();
            // Returned as a Double object, so a null value is sent through writeObject unchanged.
            Double valor = server.getValor();

            try {
               ObjectOutput out = call.getResultStream(true);
               out.writeObject(valor);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 10:
            int codigoIncluir;
            String nomeIncluir;
            String descricaoIncluir;
            Double valorIncluir;
            try {
               ObjectInput in = call.getInputStream();
               codigoIncluir = in.readInt();
               nomeIncluir = (String)in.readObject();
               descricaoIncluir = (String)in.readObject();
               valorIncluir = (Double)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.incluirProduto(codigoIncluir, nomeIncluir, descricaoIncluir, valorIncluir);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 11:
            EJBObject other;
            try {
               ObjectInput in = call.getInputStream();
               // The argument arrives as one serialized object and is cast to EJBObject before it
               // is compared.
               other = (EJBObject)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            boolean identical = server.isIdentical(other);

            try {
               ObjectOutput out = call.getResultStream(true);
               // The comparison result is sent as a primitive boolean.
               out.writeBoolean(identical);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 12:
            call.releaseInputStream();
            // Nothing is written back after remove returns, apart from the normal-return marker.
            server.remove();

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 13:
            try {
               ObjectInput in = call.getInputStream();
               // Reads a single int, as in cases 1 and 2.
               codigo = in.readInt();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.validarCodigo(codigo);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         case 14:
            int codigoValidar;
            String nomeValidar;
            Double valorValidar;
            try {
               ObjectInput in = call.getInputStream();
               // Takes three values, an int, a String and a Double, in that order; no description
               // is read, unlike the insert and update cases.
               codigoValidar = in.readInt();
               nomeValidar = (String)in.readObject();
               valorValidar = (Double)in.readObject();
            } catch (IOException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
               call.releaseInputStream();
            }

            server.validarDados(codigoValidar, nomeValidar, valorValidar);

            try {
               call.getResultStream(true);
               return;
            } catch (IOException e) {
               throw new MarshalException("error marshalling return", e);
            }
         default:
            // Reached only for a non-negative opnum outside 0 to 14 that came with a correct
            // interface hash.
            throw new UnmarshalException("invalid method number");
      }
   }

   public Operation[] getOperations() {
      // Returns a copy, so callers cannot reorder or replace entries in the shared table that
      // indexes the dispatch cases.
      return operations.clone();
   }

   static {
      // Built once when the class loads; each signature string must stay at the same index as its
      // switch case and hash mapping.
      operations = new Operation[]{new Operation("void alterarProduto(int, java.lang.String, java.lang.String, java.lang.Double)"), new Operation("void consultarProduto(int)"), new Operation("void excluirProduto(int)"), new Operation("int getCodigo()"), new Operation("java.lang.String getDescricao()"), new Operation("javax.ejb.EJBHome getEJBHome()"), new Operation("javax.ejb.Handle getHandle()"), new Operation("java.lang.String getNome()"), new Operation("java.lang.Object getPrimaryKey()"), new Operation("java.lang.Double getValor()"), new Operation("void incluirProduto(int, java.lang.String, java.lang.String, java.lang.Double)"), new Operation("boolean isIdentical(javax.ejb.EJBObject)"), new Operation("void remove()"), new Operation("void validarCodigo(int)"), new Operation("void validarDados(int, java.lang.String, java.lang.Double)")};
   }
}
