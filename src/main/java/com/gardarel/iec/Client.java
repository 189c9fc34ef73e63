package com.gardarel.iec;

import com.gardarel.iec.irequest.RequestPrx;
import com.gardarel.iec.irequest.RequestPrxHelper;

/**
 * Calls the server as PHP does: java com.gardarel.iec.Client MODULE DATA, with Request.Proxy from
 * config.client.
 */
public class Client {

	public static void main(String[] args)
	{
		// Ice reads its settings only from config.client; the command-line args go to the call,
		// not to Ice.
		Ice.Communicator ic = Ice.Util.initialize(new String[] { "--Ice.Config=config.client" });
		try
		{
			RequestPrx request = RequestPrxHelper.checkedCast(ic.propertyToProxy("Request.Proxy"));
			System.out.println(request.setRequest(args[0], args[1]));
		}
		finally
		{
			// This runs even when the call throws, so the communicator is always destroyed.
			ic.destroy();
		}
	}
}
