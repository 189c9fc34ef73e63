/*
 * Interface for raw JDBC data access in which every method takes SQL text as a string and declares
 * SQLException. Readers return one value (Object, Long, String or an int count), one Map<String,
 * Object>, or several such maps, either in a List or under Integer keys. Stored-procedure calls
 * return an int or a String, and the basePage methods add page and pageSize ints. executeSql has
 * three forms, and every other method comes as a pair, with and without an Object[] params array.
 */
package com.gardarel.iec.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface OriginalJdbcDao
{
    // 获取某个sql语句的单个值
    public Object execQuerySign(String sql, Object[] params) throws SQLException;

    public Object execQuerySign(String sql) throws SQLException;

    // 获取某个sql语句的单个数值值
    public Long execQueryLong(String sql, Object[] params) throws SQLException;

    /**
     * Typed single-value readers; because Long and String are object types their results can be
     * null, unlike the primitive int of execQueryCount.
     */
    public Long execQueryLong(String sql) throws SQLException;

    // 获取某个sql语句的单个字符串值
    public String execQueryString(String sql, Object[] params) throws SQLException;

    public String execQueryString(String sql) throws SQLException;

    // 读取sql条数
    public int execQueryCount(String sql, Object[] params) throws SQLException;

    public int execQueryCount(String sql) throws SQLException;

    // 执行sql
    public Connection executeSql(String sql, Object[] params, Boolean bool, Connection conn) throws SQLException;

    public Connection executeSql(String sql) throws SQLException;

    public Connection executeSql(String sql, Object[] params) throws SQLException;

    // 获取指定sql语句，返回map
    public Map<String, Object> execQueryDomain(String sql, Object[] params) throws SQLException, IllegalAccessException,
            InvocationTargetException;

    // 获取指定sql语句，返回map
    public Map<String, Object> execQueryDomain(String sql) throws SQLException, IllegalAccessException,
            InvocationTargetException;

    // 获取指定sql的结果map
    public Map<Integer, Map<String, Object>> execQueryDomainList(String sql, Object[] params) throws SQLException,
            IllegalAccessException, InvocationTargetException, InstantiationException;

    /**
     * Uses the same Map<String, Object> row type as execQueryList, but gathers the rows under
     * Integer keys instead of in a List.
     */
    public Map<Integer, Map<String, Object>> execQueryDomainList(String sql) throws SQLException, IllegalAccessException,
            InvocationTargetException, InstantiationException;

    // 获取指定sql的list
    public List<Map<String, Object>> execQueryList(String sql, Object[] params) throws SQLException, IllegalAccessException,
            InvocationTargetException, InstantiationException;

    public List<Map<String, Object>> execQueryList(String sql) throws SQLException, IllegalAccessException,
            InvocationTargetException, InstantiationException;

    // 执行存储过程，返回一个数字值
    public int execProcedureRInt(String sql, Object[] params) throws SQLException;

    /**
     * Procedure calls declare only SQLException, unlike the map and list readers, which also
     * declare reflection exceptions.
     */
    public int execProcedureRInt(String sql) throws SQLException;

    // 执行存储过程，返回一个字符串值
    public String execProcedureRStr(String sql, Object[] params) throws SQLException;

    public String execProcedureRStr(String sql) throws SQLException;

    /**
     * 基础分页方法，调用此方法的前提是必须定义原始sql的字段名小写
     * 
     * @param sql
     *            原始sql
     * @param page
     *            页码
     * @param pageSize
     *            页长
     * @return 结果map
     * @throws SQLException
     * @throws InstantiationException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    public Map<Integer, Map<String, Object>> basePageToMap(String sql, int page, int pageSize) throws SQLException,
            IllegalAccessException, InvocationTargetException, InstantiationException;

    public Map<Integer, Map<String, Object>> basePageToMap(String sql, Object[] params, int page, int pageSize) throws SQLException,
            IllegalAccessException, InvocationTargetException, InstantiationException;

    /**
     * List-returning counterparts of basePageToMap, with the same argument order.
     */
    public List<Map<String, Object>> basePageToList(String sql, int page, int pageSize) throws SQLException, IllegalAccessException,
            InvocationTargetException, InstantiationException;

    public List<Map<String, Object>> basePageToList(String sql, Object[] params, int page, int pageSize) throws SQLException,
            IllegalAccessException, InvocationTargetException, InstantiationException;
}
