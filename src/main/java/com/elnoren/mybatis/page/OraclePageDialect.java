/*
 * Wraps a query in nested ROWNUM selects so that Oracle returns only the rows of the requested
 * page.
 */
package com.elnoren.mybatis.page;

public class OraclePageDialect {

	private static final String sqlTmplt = "select * from (select u.*, rownum r from (%s) u where rownum < %d) where r >= %d";

	
	public static String pageSQL(String query,PageRequest pageRequest){
		// Page 3 of size 10 gives rownum < 31 and r >= 21, which keeps rows 21 to 30.
		int top = pageRequest.getStartRow()+pageRequest.getPageSize()+1;
		return String.format(sqlTmplt, query,top, pageRequest.getStartRow()+1);
	}
}
