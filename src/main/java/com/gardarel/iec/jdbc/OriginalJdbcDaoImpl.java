package com.gardarel.iec.jdbc;

import com.gardarel.iec.db.DBManager;

import java.lang.reflect.InvocationTargetException;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.sql.CLOB;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class OriginalJdbcDaoImpl implements OriginalJdbcDao
{
	
	/**
	 * The logger is named after the runtime class, so subclasses log under their own name.
	 */
	private Logger log = Logger.getLogger(getClass());
	/**
	 * 此方法提供基本类型验签查询通用SQL服务支持
	 * 
	 * @param sql    带查询的SQL语句
	 * @param values 绑定的参数
	 * 
	 * @return       
	 * 
	 * @throws SQLException
	 */
	public Object execQuerySign(String sql, Object[] values) throws SQLException
	{
		log.info("sql : " + sql);
		// SQL text is always logged at info level; the parameter loop is skipped when info logging
		// is off or there are no parameters.
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, values);
			rs = pstmt.executeQuery();
			
			// Only the first column of the first row is read; no row returns null.
			if (rs.next())
			{
				return rs.getObject(1);
			}
			return null;
		}
		finally
		{
			// Result set, statement and connection are released even when execution throws. The
			// slot for a callable statement is passed as null here.
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
		
	}
	
	/**
	 * 此方法提供基本类型验签查询通用SQL服务支持
	 * 
	 * @param sql   带查询的SQL语句
	 * 
	 * @return       
	 * 
	 * @throws SQLException
	 */
	 public Object execQuerySign(String sql) throws SQLException
	 {
	    return execQuerySign(sql, null);
	 }
	 
	 /**
	  * 此方法提供基本Long类型查询通用SQL服务支持
	  * 
	  * @param sql    带查询的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  */
	 public Long execQueryLong(String sql, Object[] values) throws SQLException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, values);
			rs = pstmt.executeQuery();
			
			// getLong returns 0 for SQL NULL, so a NULL value and a real zero both come back as 0.
			// Only an empty result gives null.
			if (rs.next())
			{
				return rs.getLong(1);
			}
			return null;
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
		
	}
	 
	 /**
	  * 此方法提供基本Long类型查询通用SQL服务支持
	  * 
	  * @param sql   带查询的SQL语句
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  */
	 public Long execQueryLong(String sql) throws SQLException
	 {
		 return execQueryLong(sql, null);
	 }
	 
	 /**
	  * 此方法提供基本String类型查询通用SQL服务支持
	  * 
	  * @param sql    带查询的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return     
	  * 
	  * @throws SQLException
	  */
	 public String execQueryString(String sql, Object[] values) throws SQLException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, values);
			rs = pstmt.executeQuery();
			
			if (rs.next())
			{
				return rs.getString(1);
			}
			return null;
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
	 }
	 
	 /**
	  * 此方法提供基本String类型查询通用SQL服务支持
	  * 
	  * @param sql  带查询的SQL语句
	  * 
	  * @return      
	  * 
	  * @throws SQLException
	  */
	 public String execQueryString(String sql) throws SQLException
	 {
		 return execQueryString(sql, null);
	 }
	 
	 /**
	  * 此方法提供基本int类型查询通用SQL服务支持
	  * 
	  * @param sql    带查询的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return      
	  * 
	  * @throws SQLException
	  */
	 public int execQueryCount(String sql, Object[] values) throws SQLException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, values);
			rs = pstmt.executeQuery();
			
			// An empty result and SQL NULL both come back as 0.
			if (rs.next())
			{
				return rs.getInt(1);
			}
			return 0;
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
	 }
	 
	 public int execQueryCount(String sql) throws SQLException
	 {
		 return execQueryCount(sql, null);
	 }
	 
	 /**
	  * 此方法提供基本增删改通用SQL服务支持
	  * 
	  * @param sql    执行的SQL语句
	  * @param values 绑定的参数
	  * @param TX     DB事物开关
	  * @param connTX 事务中使用的连接，为null时从连接池获取
	  * 
	  * @return       
	  * 
	  */
	 public Connection executeSql(String sql, Object[] values, Boolean TX, Connection connTX) throws SQLException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement ps = null;
		try
		{
			if (connTX == null)
			{
				conn = DBManager.getDBManager().getConectionByPool();
			}
			else
			{
				conn = connTX;
			}
			// With TX true each statement is committed here; with TX false the caller owns the
			// transaction and the same connection is returned so further statements can join it
			// before the caller commits and closes it. Auto-commit stays off, as commit and rollback
			// require.
			conn.setAutoCommit(false);
			ps = conn.prepareStatement(sql);
			setParameters(ps, values);
			ps.executeUpdate();
			if (TX)
			{
				conn.commit();
			}
		}
		catch (SQLException e1)
		{
			// A failed update is logged, rolled back and rethrown. The caller gets no connection
			// back, so one taken from the pool here is released.
			try
			{
				log.error("error to rollback", e1);
				conn.rollback();
			}
			catch (SQLException e2)
			{
				log.error("rollback failure", e2);
			}
			if (connTX == null && !TX)
			{
				DBManager.getDBManager().closeResourece(null, null, null, conn);
			}
			throw e1;
		}
		finally
		{
			// The connection is closed only when TX is true; when TX is false it stays open
			// because it is returned to the caller, who must release it.
			if (TX)
			{
				DBManager.getDBManager().closeResourece(null, ps, null, conn);
			}
			else
			{
				DBManager.getDBManager().closeResourece(null, ps, null, null);
			}
		}
		// When TX is true this reference has already been closed in the finally block, so the
		// returned connection is not usable for further work.
		return conn;
		
	}
	 
	 /**
	  * 此方法提供基本增删改通用SQL服务支持
	  * 
	  * @param sql   执行的SQL语句
	  * 
	  * @return       
	  * 
	  */
	 public Connection executeSql(String sql) throws SQLException
	 {
		 return executeSql(sql, null, true, null);
	 }
	 
	 /**
	  * 此方法提供基本增删改通用SQL服务支持
	  * 
	  * @param sql    执行的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return       
	  * 
	  */
	 public Connection executeSql(String sql, Object[] values) throws SQLException
	 {
		 return executeSql(sql, values, true, null);
	 }
	 
	 
	 /**
	  * 此方法提供查询通用SQL服务支持
	  * 
	  * @param sql    带查询的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  * @throws InvocationTargetException
	  * @throws IllegalAccessException 
	  */
	 public Map<String, Object> execQueryDomain(String sql, Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ResultSetMetaData metaData = null;
		
		String colunmName = null;
		Object colunmValue = null;
		Map<String, Object> mapData = new ConcurrentHashMap<String, Object>();
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			ps = conn.prepareStatement(sql);
			
			setParameters(ps, values);
			rs = ps.executeQuery();
			metaData = rs.getMetaData();
			
			// Only the first row is mapped; extra rows are ignored. With no rows an empty map is
			// returned, never null.
			if (rs.next())
			{
				for (int i = 1; i <= metaData.getColumnCount(); i++)
				{
					// Keys are lower-cased column labels. Two columns with the same name overwrite
					// each other, and the value is read back by name, which returns the first
					// column with that name.
					colunmName = metaData.getColumnName(i).toLowerCase();
					colunmValue = rs.getObject(colunmName);
					
					if (colunmValue instanceof CLOB)
					{
						colunmValue = setClob(rs.getClob(colunmName));
					}
					// ConcurrentHashMap rejects null values, so SQL NULL columns are left out of
					// the map rather than stored. Callers must treat a missing key as NULL.
					if (colunmValue != null)
					{
						mapData.put(colunmName, colunmValue);
					}
				}
				return mapData;
			}
			
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, ps, null, conn);
		}
		
		return mapData;
	 }
	 
	 /**
	  * 此方法提供查询通用SQL服务支持
	  * 
	  * @param sql   带查询的SQL语句
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  * @throws InvocationTargetException
	  * @throws IllegalAccessException 
	  */
	 public Map<String, Object> execQueryDomain(String sql) throws SQLException, IllegalAccessException, InvocationTargetException
	 {
		 return execQueryDomain(sql, null);
	 }
	 
	 /**
	  * 此方法提供查询通用SQL服务支持
	  * 
	  * @param sql    带查询的SQL语句
	  * @param values 绑定的参数
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  * @throws InvocationTargetException
	  * @throws IllegalAccessException 
	  */
	 public Map<Integer, Map<String, Object>> execQueryDomainList(String sql, Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ResultSetMetaData metaData = null;
		
		String colunmName = null;
		Object colunmValue = null;
		Map<String, Object> mapData = null;
		Map<Integer, Map<String, Object>> mapResult = new ConcurrentHashMap<Integer, Map<String, Object>>();
		int flag = 0;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			ps = conn.prepareStatement(sql);
			
			setParameters(ps, values);
			rs = ps.executeQuery();
			metaData = rs.getMetaData();
			
			// Rows are keyed by their 0-based position in the result, so iteration order of this
			// map does not have to match row order; look rows up by index.
			while (rs.next())
			{
				mapData = new ConcurrentHashMap<String, Object>();
				
				for (int i = 1; i <= metaData.getColumnCount(); i++)
				{
					colunmName = metaData.getColumnName(i).toLowerCase();
					colunmValue = rs.getObject(colunmName);
					
					if (colunmValue instanceof CLOB)
					{
						colunmValue = setClob(rs.getClob(colunmName));
					}
					if (colunmValue != null)
					{
						mapData.put(colunmName, colunmValue);
					}
				}
				
				mapResult.put(flag, mapData);
				flag++;
			}
			
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, ps, null, conn);
		}
		
		return mapResult;
	 }
	 
	 /**
	  * 此方法提供查询通用SQL服务支持
	  * 
	  * @param sql   带查询的SQL语句
	  * 
	  * @return       
	  * 
	  * @throws SQLException
	  * @throws InvocationTargetException
	  * @throws IllegalAccessException 
	  */
	 public Map<Integer, Map<String, Object>> execQueryDomainList(String sql) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	 {
		 return execQueryDomainList(sql, null);
	 }
	 
	 
	 public List<Map<String, Object>> execQueryList(String sql, Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	 {
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ResultSetMetaData metaData = null;
		
		String colunmName = null;
		Object colunmValue = null;
		Map<String, Object> mapData = null;
		List<Map<String, Object>> retList = new ArrayList<Map<String, Object>>();
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			ps = conn.prepareStatement(sql);
			
			setParameters(ps, values);
			rs = ps.executeQuery();
			metaData = rs.getMetaData();
			
			// Unlike the map variant, the list keeps the row order of the result set. NULL columns
			// are left out of each row map.
			while (rs.next())
			{
				mapData = new ConcurrentHashMap<String, Object>();
				
				for (int i = 1; i <= metaData.getColumnCount(); i++)
				{
					colunmName = metaData.getColumnName(i).toLowerCase();
					colunmValue = rs.getObject(colunmName);
					
					if (colunmValue instanceof CLOB)
					{
						colunmValue = setClob(rs.getClob(colunmName));
					}
					if (colunmValue != null)
					{
						mapData.put(colunmName, colunmValue);
					}
				}
				
				retList.add(mapData);
			}
			
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, ps, null, conn);
		}
		
		return retList;
	 }
	 
	 public List<Map<String, Object>> execQueryList(String sql) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	 {
		 return execQueryList(sql, null);
	 }
	 
	 
	 
	 /**
	  * 此方法提供存储过程调用通用服务支持
	  * 【注意】 存储过程的输入参数必须在OUT参数前面，否则会报错
	  * 
	  * @param proce      存储过程
	  * @param values     输入参数数组
	  * 
	  * @return 存储过程执行结果 int
	  * 
	  * @throws SQLException
	  */
	 public int execProcedureRInt(String proce, Object[] values) throws SQLException
	 {
		log.info("sql : " + proce);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		CallableStatement procedure = null;
		int out_result = 0;
		// OUT参数位于所有输入参数之后
		int outIndex = (values == null ? 0 : values.length) + 1;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			procedure = conn.prepareCall(proce);
			
			setParameters(procedure, values);
			procedure.registerOutParameter(outIndex, Types.INTEGER);
			procedure.execute();
			out_result = procedure.getInt(outIndex);
		}
		finally
		{
			// Only the callable statement and connection are released here; no result set is
			// opened.
			DBManager.getDBManager().closeResourece(null, null, procedure, conn);
		}
		
		return out_result;
	 }
	 
	 /**
	  * 此方法提供存储过程调用通用服务支持
	  * 
	  * 【注意】 存储过程的无输入参数,返回参数必须在第一个，否则会报错
	  * 
	  * @param proce   存储过程
	  * 
	  * @return 存储过程执行结果 int
	  * 
	  * @throws SQLException
	  */
	 
	 public int execProcedureRInt(String proce) throws SQLException
	 {
		 return execProcedureRInt(proce, null);
	 }
	 
	 
	 /**
	  * 此方法提供存储过程调用通用服务支持
	  * 【注意】 存储过程的输入参数必须在OUT参数前面，否则会报错
	  * 
	  * @param proce      存储过程
	  * @param values     输入参数数组
	  * 
	  * @return 存储过程执行结果 String
	  * 
	  * @throws SQLException
	  */
	 public String execProcedureRStr(String proce, Object[] values) throws SQLException
	 {
		log.info("sql : " + proce);
		if (log.isInfoEnabled() && values != null)
		{
			for (int i = 0; i < values.length; i++)
			{
				log.info("params" + i + " : " + values[i]);
			}
		}
		Connection conn = null;
		CallableStatement procedure = null;
		String out_result = null;
		// OUT参数位于所有输入参数之后
		int outIndex = (values == null ? 0 : values.length) + 1;
		
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			procedure = conn.prepareCall(proce);
			
			setParameters(procedure, values);
			procedure.registerOutParameter(outIndex, Types.VARCHAR);
			procedure.execute();
			out_result = procedure.getString(outIndex);
		}
		finally
		{
			DBManager.getDBManager().closeResourece(null, null, procedure, conn);
		}
		
		return out_result;
	 }
	 
	 /**
	  * 此方法提供存储过程调用通用服务支持
	  * 【注意】 存储过程的无输入参数,返回参数必须在第一个，否则会报错
	  * 
	  * @param proce      存储过程
	  * 
	  * @return 存储过程执行结果 String
	  * 
	  * @throws SQLException
	  */
	 public String execProcedureRStr(String proce) throws SQLException
	 {
		 return execProcedureRStr(proce, null);
	 }


	/**
	 * 基本分页查询操作
	 * 
	 * @param sql      原始SQL
	 * @param page     当前页
	 * @param pagesize 记录分页大小
	 * 
	 * @return
	 * 
	 * @throws SQLException
	 * @throws InstantiationException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	@Override
	public Map<Integer, Map<String, Object>> basePageToMap(String sql, int page, int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException {
		
		return execQueryDomainList(sql, setPageArray(null, page, pagesize));
	}
	

	/**
	 * 基本分页查询操作
	 * 
	 * @param sql      原始SQL
	 * @param parPage  带有参数的分页
	 * @param page     当前页
	 * @param pagesize 记录分页大小
	 * 
	 * @return
	 * 
	 * @throws SQLException
	 * @throws InstantiationException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	@Override
	public Map<Integer, Map<String, Object>> basePageToMap(String sql, Object[] parPage, int page, int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException {
		
		return execQueryDomainList(sql, setPageArray(parPage, page, pagesize));
	}
	
	
	/**
	 * 基本分页查询操作
	 * 
	 * @param sql      原始SQL
	 * @param page     当前页
	 * @param pagesize 记录分页大小
	 * 
	 * @return
	 * 
	 * @throws SQLException
	 * @throws InstantiationException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	@Override
	public List<Map<String, Object>> basePageToList(String sql, int page, int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException {
		
		return execQueryList(sql, setPageArray(null, page, pagesize));
	}
	

	/**
	 * 基本分页查询操作
	 * 
	 * @param sql      原始SQL
	 * @param parPage  带有参数的分页
	 * @param page     当前页
	 * @param pagesize 记录分页大小
	 * 
	 * @return
	 * 
	 * @throws SQLException
	 * @throws InstantiationException 
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	@Override
	public List<Map<String, Object>> basePageToList(String sql, Object[] parPage, int page, int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException {
		
		return execQueryList(sql, setPageArray(parPage, page, pagesize));
	}
	
		
	private void setParameters(PreparedStatement pstmt, Object[] params) throws SQLException
	{
		if (params != null)
		{
			for (int i = 0; i < params.length; i++)
			{
				// JDBC parameter indexes are 1-based, so array element i binds to placeholder i+1.
				// A null array binds nothing.
				pstmt.setObject(i + 1, params[i]);
			}
		}
	}
	
	/**
	 * 将CLOB内容读取为字符串
	 * 
	 * @param clob     CLOB字段值
	 * 
	 * @return CLOB的字符串内容
	 * 
	 * @throws SQLException
	 */
	private Object setClob(Clob clob) throws SQLException
	{
		StringBuffer sb = new StringBuffer();
		// The cast assumes the Oracle driver's CLOB class; another driver's Clob would throw
		// ClassCastException. Callers only pass values already checked to be a CLOB.
		CLOB myclob = (CLOB) clob;
		long clen = myclob.length();
		// The length is narrowed to int, so a CLOB longer than Integer.MAX_VALUE characters would
		// be cut or turn negative. An empty CLOB gives an empty string.
		char[] clobArray = new char[(int) clen];
		myclob.getChars(1, (int) clen, clobArray);
		sb.append(clobArray);
		return sb.toString();
	}
	
	/**
	 * Paging by getting array according to the paging SQL
	 *
	 * @param parPage  带有参数的分页数据
	 * @param page	            页
	 * @param pagesize	记录分页大小
	 * @return
	 */
	protected Object[] setPageArray(Object[] parPage, int page, int pagesize)
	{
		

		int beforeNum = 0;
		int afterNum  = 0;
		
        // Pages are 1-based and the two bind values are appended after any caller parameters,
        // upper bound first. Example: page 3, pagesize 10 gives beforeNum 30 and afterNum 21, so
        // the paging SQL must expect its row-number bounds in that order as its last two
        // placeholders. Page 0 yields 0 and -9, which selects nothing in a row-number range of 1
        // and up.
        beforeNum = page * pagesize;
        afterNum =  beforeNum - pagesize + 1;
        
        Object[] obj = null ;
		if (parPage != null)
		{
			obj = new Object[parPage.length + 2];
			
			for (int i = 0; i < parPage.length; i++)
			{
			  obj[i] = parPage[i];
			}
			
			obj[parPage.length] = beforeNum;
            obj[parPage.length + 1] = afterNum;
            
			return obj;
		}
		else
		{
			obj = new Object[2];

            obj[0] = beforeNum;
            obj[1] = afterNum;
		}

		return obj;
	}
	
	@Deprecated
	@SuppressWarnings("unused")
	protected void writeLog(String sql, Object[] params) 
	{
		log.info("sql : " + sql);
		if (log.isInfoEnabled() && params != null) 
		{
			for (int i=0; i<params.length; i++) 
			{
				log.info("params" + i + " : " + params[i]);
			}
		}
	}
	
	@SuppressWarnings("unused")
	protected List execQueryRetList(String sql, Object[] params, Object bean) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	{
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		String colunmName = null;
		Object colunmValue = null;
		List list = new ArrayList();
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, params);
			
			rs = pstmt.executeQuery();
			
			while (rs.next())
			{
			    // Metadata is fetched again for every row though it does not change between rows.
			    ResultSetMetaData metaData = rs.getMetaData();
			
				for (int i = 1; i <= metaData.getColumnCount(); i++)
	            {
					colunmName = metaData.getColumnName(i).toLowerCase();
					
					colunmValue = rs.getObject(colunmName);
					if (colunmValue instanceof CLOB)
					{
						colunmValue = setClob(rs.getClob(colunmName));
					}
	            	
					// The column name must match a writable property of the bean, and values are
					// set from the lower-cased column name.
					BeanUtils.setProperty(bean, colunmName, colunmValue);
	            }
				list.add(bean);
				// A fresh instance is created after each row so list entries are distinct objects.
				// The bean class must have a public no-argument constructor, and the first row
				// fills the caller's own object.
				bean = bean.getClass().newInstance();
			}
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
		return list;
	}
	
	
	/**
	 * 此方法提供基本Long类型查询通用SQL服务支持,返回所有行所有列的Long值
	 * 
	 * @param sql          带查询的SQL语句
	 * @param params       绑定的参数
	 * 
	 * @return List<Long>  带list返回
	 * 
	 * @throws SQLException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 */
	protected List<Long> execQueryRetLList(String sql, Object[] params) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException
	{
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<Long> list = new ArrayList<Long>();
		try
		{
			conn = DBManager.getDBManager().getConectionByPool();
			pstmt = conn.prepareStatement(sql);
			
			setParameters(pstmt, params);
			rs = pstmt.executeQuery();
			
			while (rs.next())
			{
				ResultSetMetaData metaData = rs.getMetaData();
			
				for (int i = 1; i <= metaData.getColumnCount(); i++)
	            {
					String colunmName = metaData.getColumnName(i);
					// getLong yields 0 for SQL NULL, so NULL and zero cannot be told apart. Every
					// column of every row is flattened into one list in row-major order.
					Long colunmValue = rs.getLong(colunmName);
					
					list.add(colunmValue);
	            }
			}
		}
		finally
		{
			DBManager.getDBManager().closeResourece(rs, pstmt, null, conn);
		}
		return list;
	}
	
}
