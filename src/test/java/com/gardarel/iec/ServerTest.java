/*
 * Runs the server inside the test JVM over freshly built tables and calls it through a client
 * proxy, as PHP would. The tests cover each calling style the proxy offers (plain, with context,
 * begin/end, generic and typed callbacks), proxy casts, the error replies RequestI gives, and DAO
 * queries whose JSON replies are compared as exact strings, key order included.
 */
package com.gardarel.iec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardarel.iec.irequest.Callback_Request_setRequest;
import com.gardarel.iec.irequest.RequestPrx;
import com.gardarel.iec.irequest.RequestPrxHelper;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PHP's calls, through the server that Server.start serves on localhost:10000.
 */
public class ServerTest {

	/**
	 * Counts the three rows TestDb inserts, so the reply is COUNT_3.
	 */
	private static final String COUNT = json("{'method':'execQueryCountToJson','params':['select count(*) from iec_t']}");
	private static final String COUNT_3 = json("{'code':0,'data':{'count':3}}");
	/**
	 * Numbers the rows with id above the first ? by id as rn, then keeps those with rn at most the
	 * second ? and at least the third; with id > 0, for example, rows a, b, c get rn 1, 2, 3.
	 */
	private static final String PAGE = "select * from (select t.*, row_number() over (order by id) rn from iec_t t where id > ?) x"
			+ " where rn <= ? and rn >= ?";
	/**
	 * The extra query whose single row the DO methods return under others; it gives n = 3.
	 */
	private static final String OTHERS = "select count(*) n from iec_t";

	private static Ice.Communicator server;
	private static Ice.Communicator client;
	private static RequestPrx request;

	@BeforeClass
	public static void start() throws Exception {
		// The tables are rebuilt first so every count below starts from the same three rows.
		TestDb.create();
		server = Server.start(new String[] { "--Ice.Config=config.server" });
		client = Ice.Util.initialize(new String[] { "--Ice.Config=config.client" });
		request = RequestPrxHelper.checkedCast(client.propertyToProxy("Request.Proxy"));
	}

	@AfterClass
	public static void stop() {
		client.destroy();
		server.destroy();
	}

	/** JSON written with single quotes, for readability. */
	private static String json(String text) {
		return text.replace('\'', '"');
	}

	private static String common(String method, String params) {
		return request.setRequest("common", json("{'method':'" + method + "','params':" + params + "}"));
	}

	private static Object viaTypedCallback(RequestPrx prx) throws Exception {
		final CompletableFuture<Object> got = new CompletableFuture<Object>();
		prx.begin_setRequest("common", COUNT, new Callback_Request_setRequest() {
			public void response(String ret) {
				got.complete(ret);
			}

			public void exception(Ice.LocalException ex) {
				got.complete(ex);
			}
		});
		// A bounded wait, so a callback that never fires fails the test instead of hanging it.
		return got.get(10, TimeUnit.SECONDS);
	}

	@Test
	public void setRequestPlainAndWithContext() {
		assertEquals(COUNT_3, request.setRequest("common", COUNT));
		assertEquals(COUNT_3, request.setRequest("common", COUNT, Collections.singletonMap("caller", "php")));
	}

	@Test
	public void beginEndPlainAndWithCallback() throws Exception {
		assertEquals(COUNT_3, request.end_setRequest(request.begin_setRequest("common", COUNT)));
		final CompletableFuture<String> got = new CompletableFuture<String>();
		request.begin_setRequest("common", COUNT, new Ice.Callback() {
			public void completed(Ice.AsyncResult r) {
				got.complete(request.end_setRequest(r));
			}
		});
		assertEquals(COUNT_3, got.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void typedCallbackGetsResponseOrException() throws Exception {
		assertEquals(COUNT_3, viaTypedCallback(request));
		// uncheckedCast sends nothing, so the failure to reach this endpoint only appears when the
		// call is made, through the typed callback's exception.
		RequestPrx dead = RequestPrxHelper.uncheckedCast(client.stringToProxy("Request:tcp -h localhost -p 10009"));
		assertTrue(viaTypedCallback(dead) instanceof Ice.LocalException);
	}

	@Test
	public void casts() {
		Ice.ObjectPrx base = client.propertyToProxy("Request.Proxy");
		assertNotNull(RequestPrxHelper.checkedCast(base));
		// A facet the server does not have makes checkedCast yield null instead of a proxy.
		assertNull(RequestPrxHelper.checkedCast(base, "missing"));
		assertEquals(COUNT_3, RequestPrxHelper.uncheckedCast(base).setRequest("common", COUNT));
	}

	@Test
	public void errorReplies() {
		String param = json("{'code':1,'desc':'php pass parameters error'}");
		assertEquals(json("{'code':1,'desc':'php request module not exists'}"), request.setRequest("other", COUNT));
		// A JSON array cannot become a RequestBean; an empty body and a body without method both
		// give the plain parameter error instead.
		assertEquals(json("{'code':1,'desc':'php pass parameters error to java bean into error'}"),
				request.setRequest("common", "[1]"));
		assertEquals(param, request.setRequest("common", ""));
		assertEquals(param, request.setRequest("common", json("{'params':[]}")));
		assertEquals(json("{'code':1,'desc':'php request method not exists'}"), common("dropAll", "[]"));
		// The method exists but no overload accepts these params, so the reply is the parameter
		// error, not the unknown-method one.
		assertEquals(param, common("execQueryCountToJson", "[['select 1']]"));
		assertEquals(param, common("pageListToJson", "['select 1',null,2]"));
		assertEquals(json("{'code':1,'desc':'sql exec failure'}"), common("execQueryCountToJson", "['select count(*) from nowhere']"));
		assertEquals(json("{'code':1,'desc':'procedure exec failure'}"), common("execProcedureRStr", "['{call nowhere(?)}']"));
	}

	@Test
	public void baseDaoQueries() {
		assertEquals(json("{'code':0,'data':{'name':'a','id':1}}"),
				common("execQueryDomainToJson", "['select id, name from iec_t where id = ?',[1]]"));
		assertEquals(json("{'code':0,'data':[{'name':'b','id':2},{'name':'c','id':3}]}"),
				common("execQueryListToJson", "['select id, name from iec_t where id > ? order by id',[1]]"));
		assertEquals(json("{'code':0,'data':{'0':{'id':1},'1':{'id':2}}}"),
				common("execQueryDomainListToJson", "['select id from iec_t where id < 3 order by id']"));
		// With id > 0 the rows get rn 1 to 3, and the expected page holds only c at rn 3, keyed by
		// index.
		assertEquals(json("{'code':0,'data':{'0':{'name':'c','id':3,'rn':3}}}"),
				common("pageMapToJson", "['" + PAGE + "',[0],2,2]"));
		// With id > 1, rows b and c get rn 1 and 2; the expected page is b alone.
		assertEquals(json("{'code':0,'data':[{'name':'b','id':2,'rn':1}]}"),
				common("pageListToJson", "['" + PAGE + "',[1],1,1]"));
		// execQueryString and execProcedureRStr reply with the bare value, not a code/data
		// envelope.
		assertEquals("b", common("execQueryString", "['select name from iec_t where id = ?',[2]]"));
		assertEquals("hello x", common("execProcedureRStr", "['{call iec_hello(?, ?)}',['x']]"));
	}

	@Test
	public void abstractDaoQueries() {
		// The last argument is the extra query, whose row is added under others beside data.
		assertEquals(json("{'code':0,'data':{'name':'a'},'others':{'n':3}}"),
				common("execQueryDODomain", "['select name from iec_t where id = ?',[1],'" + OTHERS + "']"));
		assertEquals(json("{'code':0,'data':[{'id':1},{'id':2}],'others':{'n':3}}"),
				common("execQueryDOList", "['select id from iec_t where id < ? order by id',[3],'" + OTHERS + "']"));
		assertEquals(json("{'code':0,'data':[{'name':'b','id':2,'rn':1}],'others':{'n':3}}"),
				common("pageDOListToJson", "['" + PAGE + "',[1],1,1,'" + OTHERS + "']"));
	}
}
