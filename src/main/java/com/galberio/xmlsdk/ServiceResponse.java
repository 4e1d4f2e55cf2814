/*
 * Plain holder for a response's content, type and integer status; status is 0 and the others are
 * null until set.
 */
package com.galberio.xmlsdk;

public class ServiceResponse 
{

    private  Object content;
	private  int status;
	private  String type;
	
	
	
    public Object getContent()
    {
        return content;
    }

	public int getStatus()
	{
		return status;
	}
	
	public String getType()
	{
		return type;
	}
	
    
    public void setContent(Object cont)
    {
    	this.content = cont;
    }
    
	public void setStatus(int stat)
	{
		this.status = stat;
	}

	public void setType(String t)
	{
		this.type = t;
	}
}
