// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public final class Util
{
    /** The settings come from args, such as --Ice.Config=FILE. */
    public static Communicator initialize(String[] args)
    {
        return new Communicator(com.zeroc.Ice.Util.initialize(args));
    }

    public static com.zeroc.Ice.Identity stringToIdentity(String s)
    {
        return com.zeroc.Ice.Util.stringToIdentity(s);
    }
}
