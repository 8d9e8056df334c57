/*
 * Wraps a query so that SQL Server numbers its rows with ROW_NUMBER and returns only the rows of
 * the requested page, with both bounds inclusive.
 */
package com.elnoren.mybatis.page;

public class SqlServerPageDialect {
	
	private final static   String  sqlTmplt=  "select appendRowNum.row,* from (select ROW_NUMBER() OVER (order by " +
					"(select 0)) AS row,* from (%s) as innerTable )as appendRowNum where appendRowNum.row >= %d  AND" +
					" appendRowNum.row " +
			"<= %d ";
	
	public static String pageSQL(String query,PageRequest pageRequest){
		int top = pageRequest.getStartRow()+pageRequest.getPageSize();
		// Page 3 of size 10 keeps rows 21 through 30.
		return String.format(sqlTmplt,query,pageRequest.getStartRow()+1, top);
	}

}
