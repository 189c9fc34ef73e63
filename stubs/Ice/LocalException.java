// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public class LocalException extends RuntimeException
{
    public LocalException(String message)
    {
        super(message);
    }

    public LocalException(Throwable cause)
    {
        super(cause);
    }

    /**
     * A failure of Ice 3.7, also one wrapped by a future, as the 3.4 type that the project's code
     * catches.
     */
    public static LocalException __wrap(Throwable ex)
    {
        if(ex instanceof java.util.concurrent.CompletionException && ex.getCause() != null)
        {
            ex = ex.getCause();
        }
        if(ex instanceof LocalException)
        {
            return (LocalException)ex;
        }
        if(ex instanceof com.zeroc.Ice.FacetNotExistException)
        {
            return new FacetNotExistException(ex);
        }
        return new LocalException(ex);
    }
}
