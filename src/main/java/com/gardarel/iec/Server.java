package com.gardarel.iec;

import com.gardarel.iec.db.DBManager;
import com.gardarel.iec.db.SqlManager;
import com.gardarel.iec.irequest.RequestI;

/**
 * The Ice server that PHP calls: java com.gardarel.iec.Server --Ice.Config=config.server
 */
public class Server {

	public static void main(String[] args)
	{
		// The pool and the named SQL are ready before this returns.
		Ice.Communicator ic = start(args);
		ic.waitForShutdown();
		// waitForShutdown returns once the communicator is shut down; destroy then releases it.
		ic.destroy();
	}

	/**
	 * Readies the pool and the named SQL, then serves object Request on adapter Request, whose
	 * endpoints come from the Ice settings in args.
	 */
	public static Ice.Communicator start(String[] args)
	{
		Ice.Communicator ic = Ice.Util.initialize(args);
		DBManager.getDBManager().initDBpool();
		new SqlManager().initLoadSql();
		Ice.ObjectAdapter adapter = ic.createObjectAdapter("Request");
		adapter.add(new RequestI(), Ice.Util.stringToIdentity("Request"));
		// Requests are dispatched only from here on, after the pool and the named SQL are ready.
		adapter.activate();
		return ic;
	}
}
