/*
 * Builds one c3p0 connection pool from db.properties on the classpath, and hands out, warms up and
 * releases JDBC connections from it. The shared instance is created when the class loads, so the
 * settings are read once. Callers take connections from getConectionByPool and must give them
 * back, with any statements and result sets, through closeResourece, which initDBpool also uses.
 */
package com.gardarel.iec.db;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class DBManager {

	/**
	 * Created during class initialization, so the properties file is read the first time the class
	 * is used.
	 */
	private static DBManager dbManager = new DBManager();
	
	private Logger log = Logger.getLogger(getClass());
	
	/**
	 * Stays null if the properties file cannot be opened or loaded; then every connection request
	 * yields null.
	 */
	private ComboPooledDataSource c3p0=null;
	
	
	
	public DBManager()
	{
		InputStream inStream = null;
		Properties property = null;
		try
		{
			inStream = DBManager.class.getClassLoader().getResourceAsStream("db.properties");
			property = new Properties();
			property.load(inStream);
			// The pool is assigned before its settings are applied, so a missing or non-numeric
			// setting below leaves a pool that exists but is only partly configured, and the error
			// is only logged.
			c3p0 = new ComboPooledDataSource();
			c3p0.setUser(property.getProperty("jdbc.user"));
			c3p0.setPassword(property.getProperty("jdbc.password"));
			c3p0.setDriverClass(property.getProperty("jdbc.driver"));
			c3p0.setJdbcUrl(property.getProperty("jdbc.url"));
			// Integer.parseInt throws NumberFormatException for an absent key, which the catch
			// below logs; settings after the failing one are not applied.
			c3p0.setInitialPoolSize(Integer.parseInt(property.getProperty("jdbc.initialPoolSize")));
			c3p0.setMinPoolSize(Integer.parseInt(property.getProperty("jdbc.minPoolSize")));
			c3p0.setMaxPoolSize(Integer.parseInt(property.getProperty("jdbc.maxPoolSize")));
			c3p0.setAcquireIncrement(Integer.parseInt(property.getProperty("jdbc.acquireIncrement")));
			c3p0.setMaxIdleTime(Integer.parseInt(property.getProperty("jdbc.maxIdleTime")));
			c3p0.setAcquireRetryAttempts(Integer.parseInt(property.getProperty("jdbc.acquireRetryAttempts")));
			// Boolean.parseBoolean yields false for an absent key or any text other than true,
			// ignoring case, so these two flags cannot fail.
			c3p0.setAutoCommitOnClose(Boolean.parseBoolean(property.getProperty("jdbc.autoCommitOnClose")));
			c3p0.setBreakAfterAcquireFailure(Boolean.parseBoolean(property.getProperty("jdbc.breakAfterAcquireFailure")));
			c3p0.setCheckoutTimeout(Integer.parseInt(property.getProperty("jdbc.checkoutTimeout")));
			c3p0.setNumHelperThreads(Integer.parseInt(property.getProperty("jdbc.numHelperThreads")));
			c3p0.setMaxStatements(Integer.parseInt(property.getProperty("jdbc.maxStatements")));
			c3p0.setMaxStatementsPerConnection(Integer.parseInt(property.getProperty("jdbc.maxStatementsPerConnection")));
		}
		catch(Exception e)
		{
			log.error("load c3p0 properties error",e);
		}
		finally
		{
			// getResourceAsStream returns null when db.properties is not on the classpath, so
			// there is nothing to close.
			if(inStream!=null)
			{
				try
				{
					inStream.close();
				} catch (IOException e)
				{
					log.error("inStream close failure", e);
				}
			}
		}
	}
	
	
	/**
	 * 初始化连接池
	 */
	public void initDBpool()
	{
		try
		{
			if(c3p0!=null)
			{
				// Borrowing one connection makes the pool acquire connections now rather than on
				// the first real request; closing it at once returns it to the pool.
				closeResourece(null, null, null, c3p0.getConnection());
			}
		} catch (SQLException e)
		{
			log.error("c3p0 init pool error", e);
		}
	}
	
	public static DBManager getDBManager()
	{
		return dbManager;
	}
	
	/**
	* 获得数据库链接(c3p0 连接池)
	* @return Connection 返回数据库链接对象
	*/
	public Connection getConectionByPool()
	{
		try
		{
			// Callers must check for null, which is returned both when the pool was never built
			// and when checkout fails, for example on timeout.
			if(c3p0==null)
			{
				return null;
			}
			return c3p0.getConnection();
		} catch (SQLException e)
		{
			log.error("get conn error by c3p0", e);
			return null;
		}
	}
	
	
	
	/**
	* 关闭数据库链接
	* @param conn		数据库链接对象
	*/
	public void closeResourece(ResultSet rst,PreparedStatement psmt,
			CallableStatement pro, Connection conn)
	{
		// The nested finally blocks make each later close run even when an earlier one throws; the
		// order is result set, statements, then connection, and any argument may be null.
		try{
			if(rst!=null){
				rst.close();
				rst = null;
			}
		}catch(java.sql.SQLException ex){
			log.error("close ResultSet error", ex);
		}
		finally{
			try{
				if(psmt!=null){
					psmt.close();
					psmt = null;
				}
			}catch(java.sql.SQLException ex){
				log.error("close PreparedStatement error", ex);
			}
			finally{
				try{
					if(pro!=null){
						pro.close();
						pro = null;
					}
				}catch(java.sql.SQLException ex){
					log.error("close CallableStatement error", ex);
				}
				finally{
					try{
						if(conn!=null){
							conn.close();
							conn = null;
						}
					}catch(java.sql.SQLException ex){
						log.error("close connection error", ex);
					}
				}
			}
		}
	}
}
