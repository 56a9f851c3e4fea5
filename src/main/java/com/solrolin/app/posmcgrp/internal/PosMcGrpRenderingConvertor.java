/*
 * Turns the id columns of a group row into display names for the org, stock, brand and eight
 * category columns, using one prepared SELECT per column on the engine's shared connection. The
 * constructor prepares all eleven statements and registers them for close().
 * getConvertedValueString picks the statement and cache map for the requested column, answers from
 * the cache when it can, and otherwise queries and caches the result. The caches and statements
 * are instance state that lasts until close() or finalization, so one convertor reuses both across
 * calls and rows.
 */
package com.solrolin.app.posmcgrp.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class PosMcGrpRenderingConvertor implements RenderingConvertor{

    
    /**
     * Also closes the statements when the object is finalized, on top of any explicit close().
     */
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }
    
    /**
     * This overload cannot tell which column is being rendered, so it is rejected; lookups go
     * through the colId overload.
     */
    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns the name for colId, an empty string for an empty value, or null for an unknown
     * column or any failure. The lookup key is the row's id column, not value: value only decides
     * whether to look up at all and serves as the fallback text when no name row comes back.
     */
    public String getConvertedValueString(String colId, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) { 
        ResultSet resultSet = null;
        try{
            // An empty value short-circuits before any cache or database access, even when the
            // row's id column is set.
            if(value == null || value.toString().length() == 0){
                return "";
            }
            
            String orgId = (String)columnToValueMapping.get("ORG_ID");
            String stkId = (String)columnToValueMapping.get("STK_ID");
            String brandId = (String)columnToValueMapping.get("BRAND_ID");
            String cat1Id = (String)columnToValueMapping.get("CAT1_ID");
            String cat2Id = (String)columnToValueMapping.get("CAT2_ID");
            String cat3Id = (String)columnToValueMapping.get("CAT3_ID");
            String cat4Id = (String)columnToValueMapping.get("CAT4_ID");
            String cat5Id = (String)columnToValueMapping.get("CAT5_ID");
            String cat6Id = (String)columnToValueMapping.get("CAT6_ID");
            String cat7Id = (String)columnToValueMapping.get("CAT7_ID");
            String cat8Id = (String)columnToValueMapping.get("CAT8_ID");
            
            
            Map<String, String>  renderingMapping;
            PreparedStatement statement;
            String param1;
            String param2;
            
            

            // Each branch selects the cache map, prepared statement and key for one name column; a
            // null id becomes the empty-string key so it can be bound and cached like any other.
            if("ORG_NAME".equals(colId)){
                renderingMapping = orgIdToOrgNameMapping;
                statement = orgNameStatement;
                param1 = orgId == null ? "" : orgId;
                param2 = null;
            }else if("STK_NAME".equals(colId)){
                renderingMapping = stkIdToNameMapping;
                statement = stkNameStatement;
                param1 = stkId == null ? "" : stkId;
                param2 = null;
            }else if("BRAND_NAME".equals(colId)){
                renderingMapping = brandIdToNameMapping;
                statement = brandNameStatement;
                param1 = brandId == null ? "" : brandId;
                param2 = null;
            }else if("CAT1_NAME".equals(colId)){
                renderingMapping = cat1IdToNameMapping;
                statement = cat1NameStatement;
                param1 = cat1Id == null ? "" : cat1Id;
                param2 = null;
            }else if("CAT2_NAME".equals(colId)){
                renderingMapping = cat2IdToNameMapping;
                statement = cat2NameStatement;
                param1 = cat2Id == null ? "" : cat2Id;
                param2 = null;
            }else if("CAT3_NAME".equals(colId)){
                renderingMapping = cat3IdToNameMapping;
                statement = cat3NameStatement;
                param1 = cat3Id == null ? "" : cat3Id;
                param2 = null;
            }else if("CAT4_NAME".equals(colId)){
                renderingMapping = cat4IdToNameMapping;
                statement = cat4NameStatement;
                param1 = cat4Id == null ? "" : cat4Id;
                param2 = null;
            }else if("CAT5_NAME".equals(colId)){
                renderingMapping = cat5IdToNameMapping;
                statement = cat5NameStatement;
                param1 = cat5Id == null ? "" : cat5Id;
                param2 = null;
            }else if("CAT6_NAME".equals(colId)){
                renderingMapping = cat6IdToNameMapping;
                statement = cat6NameStatement;
                param1 = cat6Id == null ? "" : cat6Id;
                param2 = null;
            }else if("CAT7_NAME".equals(colId)){
                renderingMapping = cat7IdToNameMapping;
                statement = cat7NameStatement;
                param1 = cat7Id == null ? "" : cat7Id;
                param2 = null;
            }else if("CAT8_NAME".equals(colId)){
                renderingMapping = cat8IdToNameMapping;
                statement = cat8NameStatement;
                param1 = cat8Id == null ? "" : cat8Id;
                param2 = null;
            }else{
                 // Columns other than the eleven name columns are not converted.
                 return null;
            }
            
            // return the cached name when this id was already looked up
            if(renderingMapping.get(param1) != null){
                // Cached entries are never null, since every store below replaces null with an
                // empty string, so a cached empty name is also served from here.
                return renderingMapping.get(param1);
            } 
            
            // Cache miss: bind the id and run the query. For example, CAT3_NAME with CAT3_ID C01
            // binds C01 into the STKCAT3 query, and a later row with CAT3_ID C01 is answered from
            // cat3IdToNameMapping.
            statement.setString(1, param1); 
            if(param2 != null){
                statement.setString(2, param2); 
            }
            System.out.println(statement.toString());
            // execute() returning false means no result set was produced, so the value passed in
            // is cached and returned as the display text.
            if(!statement.execute()){
                String returnValue = value == null ? "" : value.toString();
                renderingMapping.put(param1, returnValue);
                return returnValue;
            }
            resultSet = statement.getResultSet();
            // No matching row: the value itself becomes the cached display text, so the query is
            // not repeated for this id.
            if(resultSet == null || !resultSet.next()){
                String returnValue = value == null ? "" : value.toString();
                renderingMapping.put(param1, returnValue);
                return returnValue;
            }else{
                // Only the first row's first column is used; a NULL name is cached as an empty
                // string.
                String returnValue = resultSet.getString(1);
                returnValue = returnValue == null ? "" : returnValue;
                renderingMapping.put(param1, returnValue);
                return returnValue;
            }
        }catch(Throwable throwable){
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }finally{
            try{
                if(resultSet != null){
                    resultSet.close();
                    resultSet = null;
                }
            }catch(Throwable throwable){
                throwable.printStackTrace();
            }
        }
    }
    
    /**
     * Closes every registered statement in list order; a throwable is printed rather than
     * propagated.
     */
    public void close(){
        try{
            for(PreparedStatement preparedStatement : preparedStatements){
                preparedStatement.close();
            }
        }catch(Throwable throwable){
            throwable.printStackTrace();
        }
    }
    
    
    public PosMcGrpRenderingConvertor() {
        try{
            // All statements are prepared on the engine's shared connection, so they stay bound to
            // it for the life of this convertor.
            Connection connection = Engine.getSharedConnection();
            orgNameStatement = connection.prepareStatement("SELECT NAME FROM EP_ORG WHERE ORG_ID = ?");
            stkNameStatement = connection.prepareStatement("SELECT NAME FROM STKMAS WHERE STK_ID = ?");
            brandNameStatement = connection.prepareStatement("SELECT NAME FROM STKBRAND WHERE BRAND_ID = ?");
            cat1NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT1 WHERE CAT1_ID = ?");
            cat2NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT2 WHERE CAT2_ID = ?");
            cat3NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT3 WHERE CAT3_ID = ?");
            cat4NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT4 WHERE CAT4_ID = ?");
            cat5NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT5 WHERE CAT5_ID = ?");
            cat6NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT6 WHERE CAT6_ID = ?");
            cat7NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT7 WHERE CAT7_ID = ?");
            cat8NameStatement = connection.prepareStatement("SELECT NAME FROM STKCAT8 WHERE CAT8_ID = ?");
            
            // Registration runs only after all eleven statements are prepared. If any prepare
            // throws, the stack trace is printed, nothing is registered, and the statements from
            // that point on stay null.
            preparedStatements.add(orgNameStatement);
            preparedStatements.add(stkNameStatement);
            preparedStatements.add(brandNameStatement);
            preparedStatements.add(cat1NameStatement);
            preparedStatements.add(cat2NameStatement);
            preparedStatements.add(cat3NameStatement);
            preparedStatements.add(cat4NameStatement);
            preparedStatements.add(cat5NameStatement);
            preparedStatements.add(cat6NameStatement);
            preparedStatements.add(cat7NameStatement);
            preparedStatements.add(cat8NameStatement);
        }catch(Throwable throwable){
            throwable.printStackTrace();
        }
    }
   
    
    /**
     * One statement per name column, each taking the id as its single parameter; null until the
     * constructor prepares it.
     */
    private PreparedStatement orgNameStatement = null;
    private PreparedStatement stkNameStatement = null;
    private PreparedStatement brandNameStatement = null;
    private PreparedStatement cat1NameStatement = null;
    private PreparedStatement cat2NameStatement = null;
    private PreparedStatement cat3NameStatement = null;
    private PreparedStatement cat4NameStatement = null;
    private PreparedStatement cat5NameStatement = null;
    private PreparedStatement cat6NameStatement = null;
    private PreparedStatement cat7NameStatement = null;
    private PreparedStatement cat8NameStatement = null;
    
    /**
     * Statements that close() releases.
     */
    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();
    
    /**
     * Per-column caches from id to display name, filled on each lookup and never cleared, so a
     * name changed in the database after its first lookup is not seen by this instance.
     */
    private final Map<String, String> orgIdToOrgNameMapping = new HashMap<String, String>();
    private final Map<String, String> stkIdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> brandIdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat1IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat2IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat3IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat4IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat5IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat6IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat7IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat8IdToNameMapping = new HashMap<String, String>();
}
