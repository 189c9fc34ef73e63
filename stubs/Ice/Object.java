// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public interface Object
{
    /**
     * Reads the arguments of the operation that current names from in, runs it and writes its
     * results to in; false when this servant has no such operation.
     */
    boolean __dispatch(IceInternal.Incoming in, Current current);
}
