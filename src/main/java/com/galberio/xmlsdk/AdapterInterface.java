package com.galberio.xmlsdk;

/**
 * Defines the two function calls which must be implemented by a class for it to
 * be an Adapter.
 * 
 */
public interface AdapterInterface {
    /**
     * Creates an <code>ServiceResponseContainer</code> object from an XML
     * <code>StringBuffer</code>.
     * @param document The adaptee from which an ServiceResponseContainer object
     *            is to created.
     * @return A <code>ServiceResponseContainer</code> object containing the
     *         marshaled data represented in the <code>StringBuffer</code>
     */
    public ServiceResponseContainer adaptFromXml(StringBuffer document) throws Exception;

    /**
     * Creates an XML <code>StringBuffer</code> from a
     * <code>ServiceRequestContainer</code> object.
     * @param aServReqContainer The adaptee from which a new
     *            <code>StringBuffer</code> object based on the specific data in
     *            the adaptee is created.
     * @return The <code>StringBuffer</code> which is generated.
     */
    public StringBuffer adaptFromObject(ServiceRequestContainer aServReqContainer) throws Exception;
}
