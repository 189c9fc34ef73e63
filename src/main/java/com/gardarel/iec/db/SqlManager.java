/*
 * Copies every entry of sql.properties on the classpath into SqlUtils under its own key, one
 * setSqlValue call per entry. Read and close errors are logged rather than thrown.
 */
package com.gardarel.iec.db;

import com.gardarel.iec.utils.SqlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.log4j.Logger;

public class SqlManager {
	
	private Logger log = Logger.getLogger(getClass());
	
	/**
	 * 加载sql预编译配置
	 */
	@Deprecated
	public void initLoadSql()
	{
		InputStream inStream = null;
		Properties property = null;
		Enumeration<?> keys = null;
		try
		{
			inStream = DBManager.class.getClassLoader().getResourceAsStream("sql.properties");
			property = new Properties();
			property.load(inStream);
			keys = property.propertyNames();
			// propertyNames does not keep the file's order; a key repeated in the file is stored
			// once, with its last value.
			while(keys.hasMoreElements())
			{
				String key = keys.nextElement().toString();
				String value = property.getProperty(key);
				SqlUtils.setSqlValue(key, value);
			}
		} catch (IOException e)
		{
			log.error("load sql properties error", e);
		}
		finally
		{
			if(inStream!=null)
			{
				try
				{
					inStream.close();
					inStream = null;
				} catch (IOException e)
				{
					log.error("inStream close failure", e);
				}
			}
		}
	}

}
