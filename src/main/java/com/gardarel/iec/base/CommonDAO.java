package com.gardarel.iec.base;

/**
 * The DAO of module common: every JSON query of AbstractDAO and BaseDao, as they are.
 */
public class CommonDAO extends AbstractDAO {

}
