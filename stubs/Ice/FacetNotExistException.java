// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public class FacetNotExistException extends LocalException
{
    public FacetNotExistException(Throwable cause)
    {
        super(cause);
    }
}
