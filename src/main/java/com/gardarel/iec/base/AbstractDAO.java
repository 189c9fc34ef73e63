/*
 * Builds JSON success responses that pair a main query result with a second map of extra values,
 * for single-row, list and paged queries. Each public overload fills its missing SQL arguments
 * with null and hands off to the four-argument form, which runs both queries through the inherited
 * BaseDao helpers. The results then go to a RetSuccess variant, which wraps them under code, data
 * and others keys and serializes the wrapper with GsonUtils. After serializing, the passed maps
 * and lists are emptied in place, so a caller must not read them again.
 */
package com.gardarel.iec.base;

import com.gardarel.iec.global.GlobalVar;
import com.gardarel.iec.utils.GsonUtils;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public abstract class AbstractDAO extends BaseDao {

	/**
	 * The logger is keyed on the runtime class, so log lines carry the concrete subclass name; it
	 * is written only when a level argument is not 1 or 2.
	 */
	private Logger log=Logger.getLogger(this.getClass());
	
	/**
	 * The two queries run in argument order, main row first and then the extra values, and both
	 * must succeed before any JSON is built; an exception from either propagates unchanged.
	 */
	public String execQueryDODomain(String sqlData,Object[] vData,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException{
		// Both result maps are passed with level 1, so each is emptied with clear() after
		// serialization.
		return RetSuccess(super.execQueryDomain(sqlData, vData),1,super.execQueryDomain(sqlOther, voThers),1);
	}
	
	/**
	 * Each shorter overload passes null for the argument array it lacks and delegates here, so
	 * every path runs the same two queries.
	 */
	public String execQueryDODomain(String sqlData,Object[] vData,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException{
		return execQueryDODomain(sqlData, vData, sqlOther, null);
	}
	
	public String execQueryDODomain(String sqlData,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException{
		return execQueryDODomain(sqlData, null, sqlOther, voThers);
	}
	
	public String execQueryDODomain(String sqlData,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException{
		return execQueryDODomain(sqlData, null, sqlOther, null);
	}
	
	/**
	 * The main query yields a list of row maps and the extra query a single map; the list's row
	 * maps are emptied along with the list, and the extra map gets a single clear.
	 */
	public String execQueryDOList(String sqlData,Object[] vData,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return RetSuccess(super.execQueryList(sqlData, vData),super.execQueryDomain(sqlOther, voThers));
	}
	
	public String execQueryDOList(String sqlData,Object[] vData,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryDOList(sqlData, vData, sqlOther, null);
	}
	
	public String execQueryDOList(String sqlData,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryDOList(sqlData, null, sqlOther, voThers);
	}
	
	public String execQueryDOList(String sqlData,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryDOList(sqlData, null, sqlOther, null);
	}
	
	/**
	 * Delegates with a null parameter array for the paged query, leaving setPageArray to build the
	 * paging arguments on its own.
	 */
	public String pageDOListToJson(String sqlPage,int page,int pagesize,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return pageDOListToJson(sqlPage, null, page, pagesize, sqlOther, voThers);
	}
	
	/**
	 * setPageArray merges parPage with page and pagesize into the argument array bound to sqlPage;
	 * the extra query keeps its own voThers.
	 */
	public String pageDOListToJson(String sqlPage,Object[] parPage,int page,int pagesize,String sqlOther,Object[] voThers) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return execQueryDOList(sqlPage, super.setPageArray(parPage, page, pagesize), sqlOther, voThers);
	}
	
	public String pageDOListToJson(String sqlPage,Object[] parPage,int page,int pagesize,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return pageDOListToJson(sqlPage, parPage, page, pagesize, sqlOther, null);
	}
	
	public String pageDOListToJson(String sqlPage,int page,int pagesize,String sqlOther) throws SQLException, IllegalAccessException, InvocationTargetException, InstantiationException{
		return pageDOListToJson(sqlPage, null, page, pagesize, sqlOther, null);
	}
	
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:[]
	 */
	protected String RetSuccess(Object[] array){
		// The array is serialized but never cleared, unlike the map and list variants, so the
		// caller's array keeps its contents.
		String reJson = "";
		// A ConcurrentHashMap rejects null values, so a null payload is replaced with an empty
		// string instead of being put as null.
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(array != null){
			mapJson.put(GlobalVar.DATA, array);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		mapJson.clear();
		return reJson;
	}
	
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:null
	 */
	protected String RetSuccess( Object obj) {
		// Java overload resolution picks this form only when no more specific RetSuccess matches;
		// an Object[] goes to the array form and a List<Map<String,Object>> to the list form. The
		// object itself is never cleared.
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(obj != null){
			mapJson.put(GlobalVar.DATA, obj);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		mapJson.clear();
		return reJson;
	}
		
	/**
	 * result:
	 * sql exec success
	 * code:0
	 * data:null
	 * others:null
	 */
	protected String RetSuccess( List<Map<String,Object>> listData,Map<String,Object> mapData){
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(listData != null){
			mapJson.put(GlobalVar.DATA, listData);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		if(mapData != null){
			mapJson.put(GlobalVar.OTHERS, mapData);
		}
		else{
			mapJson.put(GlobalVar.OTHERS, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		// Emptying runs only after toJson has produced the string, because serialization reads
		// these same collections.
		if(listData != null)FreeMapInList(listData);
		if(mapData != null)mapData.clear();
		mapJson.clear();
		return reJson;
	}
	
	@SuppressWarnings("rawtypes")
	protected String RetSuccess( Map mapData, int level1,Map mapOthers, int level2) {
		String reJson = "";
		Map<String,Object> mapJson = new ConcurrentHashMap<String,Object>();
		mapJson.put(GlobalVar.CODE, GlobalVar.CODE_RET_SUCCESS);
		if(mapData != null){
			mapJson.put(GlobalVar.DATA, mapData);
		}
		else{
			mapJson.put(GlobalVar.DATA, "");
		}
		if(mapOthers != null){
			mapJson.put(GlobalVar.OTHERS, mapOthers);
		}
		else{
			mapJson.put(GlobalVar.OTHERS, "");
		}
		reJson = GsonUtils.toJson(mapJson);
		if(level1==1){ if(mapData!=null)mapData.clear(); }
		else if(level1==2){ if(mapData!=null)Free2Map(mapData); }
		else { log.error("map pass level error");throw new RuntimeException("map pass level error");}
		// The levels are checked in order, so a bad level1 throws before mapOthers is emptied; a
		// bad level2 throws after mapData is already cleared. In both cases the JSON is built but
		// not returned.
		if(level2==1){ if(mapOthers!=null)mapOthers.clear(); }
		else if(level2==2){ if(mapOthers!=null)Free2Map(mapOthers); }
		else { log.error("map pass level error");throw new RuntimeException("map pass level error");}
		mapJson.clear();
		return reJson;
	}
	
}
