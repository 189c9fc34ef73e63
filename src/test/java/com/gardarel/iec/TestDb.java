/*
 * Rebuilds the test schema on each call of create: iec_t with rows 1 a, 2 b and 3 c, an empty
 * iec_w for write tests, and four procedures that each return one OUT value after their inputs.
 */
package com.gardarel.iec;

import com.gardarel.iec.db.DBManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The tables and procedures that the tests query, made anew through the project's pool.
 */
public class TestDb {

	private static final String[] SQL = {
		"drop table if exists iec_t",
		"create table iec_t (id int primary key, name varchar(20))",
		"insert into iec_t values (1, 'a'), (2, 'b'), (3, 'c')",
		"drop table if exists iec_w",
		"create table iec_w (id int primary key)",
		"create or replace procedure iec_twice(in a int, out r int) set r = a * 2",
		"create or replace procedure iec_count(out r int) select count(*) into r from iec_t",
		"create or replace procedure iec_hello(in n varchar(20), out r varchar(40)) set r = concat('hello ', n)",
		"create or replace procedure iec_first(out r varchar(20)) select name into r from iec_t where id = 1",
	};

	public static void create() throws SQLException {
		Connection conn = DBManager.getDBManager().getConectionByPool();
		try {
			Statement st = conn.createStatement();
			for (String sql : SQL) {
				st.execute(sql);
			}
		} finally {
			// Runs in finally, so the connection is closed even when a statement throws and create
			// rethrows the error.
			conn.close();
		}
	}
}
