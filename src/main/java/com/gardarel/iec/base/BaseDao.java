/*
 * Turns results from the inherited JDBC query helpers into JSON strings carrying a code field plus
 * either a data payload or, on failure, a desc message. Each query method picks a RetSuccess
 * overload by result shape: a flat map, a map of maps, or a list of row maps. A level argument
 * tells the map form how deep to empty after serializing. Emptying uses clear(), Free2Map or
 * FreeMapInList, so a result handed in cannot be read afterwards; the failure helpers log the
 * exception and return a fixed message from RetMsg.
 */
package com.gardarel.iec.base;

import com.gardarel.iec.global.GlobalVar;
import com.gardarel.iec.global.RetMsg;
import com.gardarel.iec.jdbc.OriginalJdbcDaoImpl;
import com.gardarel.iec.utils.GsonUtils;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public abstract class BaseDao extends OriginalJdbcDaoImpl {

	/**
	 * The logger is created per instance from the runtime class and records both invalid levels
	 * and every failure passed to retFailure.
	 */
	private Logger log=Logger.getLogger(this.getClass());
	
	public String execQueryCountToJson(String sql,Object[] values) throws SQLException{
		// The count is wrapped in a fresh one-entry map under the COUNT key, so level 1 is enough
		// to empty it.
		Map<String,Object> mapData = new ConcurrentHashMap<String,Object>();
		mapData.put(GlobalVar.COUNT,super.execQueryCount(sql, values)) ;
		return  RetSuccess(mapData, 1);
	}
	
	public String execQueryCountToJson(String sql) throws SQLException{
		return execQueryCountToJson(sql,null);
	}
	
	public String execQueryDomainToJson(String sql,Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException{
		return  RetSuccess(super.execQueryDomain(sql,values),1);
	}
	
	public String execQueryDomainToJson(String sql) throws SQLException, IllegalAccessException, InvocationTargetException{
		return execQueryDomainToJson(sql,null);
	}
	
	/**
	 * Level 2 is passed because the domain list result is emptied with Free2Map, which needs every
	 * value in it to be a Map.
	 */
	public String execQueryDomainListToJson(String sql,Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return  RetSuccess(super.execQueryDomainList(sql, values),2);
	}
	
	public String execQueryDomainListToJson(String sql) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryDomainListToJson(sql, null);
	}
	
	public String execQueryListToJson(String sql,Object[] values) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		// execQueryList is called without super, so a subclass override of it is used here.
		return  RetSuccess(execQueryList(sql, values));
	}
	
	public String execQueryListToJson(String sql) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryListToJson(sql, null);
	}
	
	public String pageMapToJson(String sql,int page,int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		// Paged map results are freed at level 2, so each value in the map returned by
		// basePageToMap must itself be a Map.
		return  RetSuccess(super.basePageToMap(sql, page, pagesize),2);
	}
	
	public String pageMapToJson(String sql,Object[] parPage,int page,int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return  RetSuccess(super.basePageToMap(sql, parPage, page, pagesize),2);
	}
	
	public String pageListToJson(String sql,int page,int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		// Paged list results go to the list form, which empties every row map and then the list.
		return  RetSuccess(super.basePageToList(sql, page, pagesize));
	}
	
	public String pageListToJson(String sql,Object[] parPage,int page,int pagesize) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return  RetSuccess(super.basePageToList(sql, parPage, page, pagesize));
	}
	
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:{}
	 */
	@SuppressWarnings("rawtypes")
	protected String RetSuccess( Map mapData ,int level) {
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(mapData != null){
			mapJson.put(GlobalVar.DATA, mapData);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		// Emptying happens after toJson, since serialization reads the same map; a null map has
		// nothing to empty.
		if(level==1){ if(mapData!=null)mapData.clear(); }
		else if(level==2){ if(mapData!=null)Free2Map(mapData); }
		else { log.error("map pass level error");throw new RuntimeException("map pass level error");}
		mapJson.clear();
		return reJson;
	}
	
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:[]
	 */
	protected String RetSuccess( List<Map<String,Object>> listData ){
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(listData != null){
			mapJson.put(GlobalVar.DATA, listData);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		// Every element must be a Map, since FreeMapInList casts each one before clearing it.
		if(listData != null)FreeMapInList(listData);
		mapJson.clear();
		return reJson;
	}
	
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:0
	 */
	public String RetSuccess( ) {
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		// The data value is the fixed DATA_RET_SUCCESS constant, so this carries no query payload.
		mapJson.put(GlobalVar.DATA, GlobalVar.DATA_RET_SUCCESS);
		reJson = GsonUtils.toJson(mapJson);
		mapJson.clear();
		return reJson;
	}
	
	/**
	 * result:
	 * sql exec failure
	 * code:0
	 * data:1
	 */
	public String RetFailure( ) {
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		// The data value is DATA_RET_FAILURE, while the code field is the same constant the
		// success form uses.
		mapJson.put(GlobalVar.DATA, GlobalVar.DATA_RET_FAILURE);
		reJson = GsonUtils.toJson(mapJson);
		mapJson.clear();
		return reJson;
	}
	
	/**
	 * result:
	 * sql exec failure
	 * code:1
	 * desc:''
	 */
	public String RetFailureToSql( Exception e) {
		return retFailure(e, RetMsg.DAO_DB_SQLFAILURE);	
	}
	
	/**
	 * result:
	 * sql exec failure
	 * code:1
	 * desc:''
	 */
	public String RetFailureToProce( Exception e) {
		return retFailure(e, RetMsg.DAO_DB_PROCEDUREFAILURE);	
	}
	
	/**
	 * Only the message reaches the JSON; the exception and its stack trace go only to the log.
	 */
	private String retFailure( Exception e,String msg) {
		String reJson = "";
		Map<String,Object> mapJson = new HashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_FAILURE);
		mapJson.put(GlobalVar.DESC, msg);
		log.error(msg,e);
		reJson = GsonUtils.toJson(mapJson);
		mapJson.clear();
		return reJson;
	}
	
	@SuppressWarnings("rawtypes")
	protected void Free2Map(Map outMap) {
		Collection collection = outMap.values();
		Iterator iterator =collection.iterator();
		while (iterator.hasNext()) {
			Map inMap = (Map) iterator.next();
			inMap.clear();
		}
		outMap.clear();
	}
	
	@SuppressWarnings("rawtypes")
	protected void FreeMapInList(List outList) {
		ListIterator iterator = outList.listIterator();
		while(iterator.hasNext()){
			Map inMap = (Map) iterator.next();
			inMap.clear();
		}
		outList.clear(); 
	}
	
}
