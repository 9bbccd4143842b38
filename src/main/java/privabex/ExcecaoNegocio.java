package privabex;

/**
 * Business refusal of the bean, carried to local and remote callers with its message.
 */
public class ExcecaoNegocio extends Exception {
    private static final long serialVersionUID = 1L;

    public ExcecaoNegocio(String mensagem) {
        super(mensagem);
    }
}
