/*
 * Carries one request as entries in a single Hashtable: access, content and type sit under the
 * fixed keys Access, Content and Type, and processing instructions use caller-chosen keys.
 */
package com.galberio.xmlsdk;

import java.util.Hashtable;

public class ServiceRequest 
{
    /**
     * All entries share this table, so an instruction keyed Access, Content or Type replaces that
     * value. Hashtable rejects null keys and values with NullPointerException.
     */
    private Hashtable _contentTable;
    
    public ServiceRequest()
    {
        _contentTable = new Hashtable();
    }
    
    public boolean containsProcessInstruction(String key)
    {
        if (getProcessingInstruction(key) != null)
            return true;
        else
            return false;
    }

    public Object getAccess()
    {
        return _contentTable.get("Access");
        
    }
    
    public Object getContent()
    {
        return _contentTable.get("Content");
        
    }    
    
    public String getProcessingInstruction(String key)
    {
        return (String)_contentTable.get(key);        
    }

    public String getType()
    {
        return (String)_contentTable.get("Type");        
    }
    
    public void setAccess(Object cont)
    {
        _contentTable.put("Access", cont);
    }    
    
    public void setContent(Object cont)
    {
    	_contentTable.put("Content", cont);
    }

    public void setProcessingInstruction(String key, String newProcessingInstruction)
    {
        _contentTable.put(key, newProcessingInstruction);
    }
    
    public void setType(String newType)
    {
        _contentTable.put("Type", newType);
    }
	
	
}
