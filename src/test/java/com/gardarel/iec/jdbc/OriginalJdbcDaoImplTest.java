/*
 * Calls the JDBC helpers that CommonDAO inherits directly, against the rows TestDb makes: scalar
 * reads, updates that commit themselves or join the caller's transaction, procedures with an OUT
 * value, rows mapped to beans, and named SQL.
 */
package com.gardarel.iec.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.gardarel.iec.TestDb;
import com.gardarel.iec.base.CommonDAO;
import com.gardarel.iec.db.SqlManager;
import com.gardarel.iec.utils.SqlUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The raw JDBC calls that module code makes on its DAO.
 */
public class OriginalJdbcDaoImplTest {

	private static CommonDAO dao = new CommonDAO();

	@BeforeClass
	public static void setUp() throws Exception {
		TestDb.create();
	}

	@Test
	public void scalarQueriesReadFirstColumnOfFirstRow() throws Exception {
		assertEquals("b", dao.execQuerySign("select name from iec_t where id = ?", new Object[] { 2 }));
		// When no row matches, the string and long reads give null but the count read gives 0.
		assertNull(dao.execQuerySign("select name from iec_t where id = 9"));
		// The sum of ids 1 + 2 + 3.
		assertEquals(Long.valueOf(6), dao.execQueryLong("select sum(id) from iec_t"));
		assertNull(dao.execQueryLong("select id from iec_t where id = 9"));
		assertEquals(2, dao.execQueryCount("select count(*) from iec_t where id > ?", new Object[] { 1 }));
		assertEquals(0, dao.execQueryCount("select id from iec_t where id = 9"));
	}

	@Test
	public void executeSqlCommitsItself() throws Exception {
		// Clearing ids below 10 first keeps reruns from hitting the duplicate key that the last
		// insert expects.
		dao.executeSql("delete from iec_w where id < 10");
		dao.executeSql("insert into iec_w values (?)", new Object[] { 1 });
		assertEquals(1, dao.execQueryCount("select count(*) from iec_w where id < 10"));
		try {
			dao.executeSql("insert into iec_w values (?)", new Object[] { 1 });
			fail();
		} catch (SQLException e) {
		}
	}

	@Test
	public void executeSqlInCallersTransaction() throws Exception {
		dao.executeSql("delete from iec_w where id >= 10");
		// Passing false with no connection opens one, runs the insert uncommitted and returns that
		// connection; passing it back reuses the same connection.
		Connection conn = dao.executeSql("insert into iec_w values (?)", new Object[] { 10 }, false, null);
		assertSame(conn, dao.executeSql("insert into iec_w values (?)", new Object[] { 11 }, false, conn));
		assertEquals(0, dao.execQueryCount("select count(*) from iec_w where id >= 10"));
		conn.commit();
		assertEquals(2, dao.execQueryCount("select count(*) from iec_w where id >= 10"));
		// A failing statement rolls back the whole transaction and is rethrown.
		dao.executeSql("insert into iec_w values (?)", new Object[] { 12 }, false, conn);
		try {
			dao.executeSql("insert into iec_w values (?)", new Object[] { 12 }, false, conn);
			fail();
		} catch (SQLException e) {
		}
		conn.commit();
		conn.close();
		// Still 2: rows 10 and 11 were committed earlier, while 12 went with the rolled-back
		// transaction.
		assertEquals(2, dao.execQueryCount("select count(*) from iec_w where id >= 10"));
	}

	@Test
	public void procedureIntIsOutAfterInputs() throws Exception {
		// The OUT value is the parameter after the inputs: 7 doubled gives 14, and with no inputs
		// it is the only parameter, here the count 3.
		assertEquals(14, dao.execProcedureRInt("{call iec_twice(?, ?)}", new Object[] { 7 }));
		assertEquals(3, dao.execProcedureRInt("{call iec_count(?)}"));
	}

	@Test
	public void procedureStringIsOutAfterInputs() throws Exception {
		assertEquals("hello x", dao.execProcedureRStr("{call iec_hello(?, ?)}", new Object[] { "x" }));
		assertEquals("a", dao.execProcedureRStr("{call iec_first(?)}"));
	}

	@Test
	public void rowsIntoBeans() throws Exception {
		Row first = new Row();
		// The given Row becomes the first element, filled from the row with id 1; the rest are
		// further Row objects with the same columns.
		List<?> rows = dao.execQueryRetList("select id, name from iec_t order by id", null, first);
		assertEquals(3, rows.size());
		assertSame(first, rows.get(0));
		assertEquals(2, ((Row) rows.get(1)).getId());
		assertEquals("c", ((Row) rows.get(2)).getName());
	}

	@Test
	public void longsOfEveryRowAndColumn() throws Exception {
		// Every column of every row, row by row: ids below 3 give 1, 10, then 2, 20.
		assertEquals(Arrays.asList(1L, 10L, 2L, 20L),
				dao.execQueryRetLList("select id, id * 10 as tens from iec_t where id < ? order by id", new Object[] { 3 }));
	}

	@Test
	public void namedSqlIsLoaded() throws Exception {
		// Named SQL must be loaded before getSqlValue can find ping.
		new SqlManager().initLoadSql();
		assertEquals(Long.valueOf(1), dao.execQueryLong(SqlUtils.getSqlValue("ping")));
	}

	/**
	 * Public and static, with getters and setters named after the id and name columns that the
	 * bean query fills.
	 */
	public static class Row {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
