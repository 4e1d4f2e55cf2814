package com.galberio.xmlsdk.la;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.Access;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** 
 * Class for converting UPS library containers to XML. 
 */
public class AccessAdapter extends Adapter {
  /**
   * Converts a AccessRequestObject into an XML request based on
   * definition of the RequestObject for the Access tool.
   *
   * @param acc Access containing the Access Request object
   * @return XML request Access Request in XML format
   * @throws SDKException if the XML conversion cannot be made.
   */
  public StringBuffer adaptFromObject(Access acc) throws SDKException {
    StringBuffer xmlBuf = new StringBuffer();
    Document doc = createXMLDocument("AccessRequest");

    // modify the root node
    Element root = doc.getDocumentElement();
    root.setAttribute("xml:lang","en-US");
    // Children are appended in call order: license number, then user id, then password.
    try {
      // Add AccessLicenseNumber
      AdapterUtility.addNode(doc, "AccessRequest", "AccessLicenseNumber", acc.getLicenseNumber(), null, null);
      
      // Add UserId
      AdapterUtility.addNode(doc, "AccessRequest", "UserId", acc.getUserId(), null, null);
      
      // Add Password
      AdapterUtility.addNode(doc, "AccessRequest", "Password", acc.getPassword(), null, null);
      
      // Serialized only after all three nodes have been added.
      xmlBuf = docToBuffer(doc);
    } catch (LibraryException ex) {
      String errMsg = "Library Exception";
      throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
    } catch (IOException ex) {
      String errMsg = "IOException";
      throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
    } catch (Exception ex) {
      // Must stay after the narrower catches. A null acc fails at its first getter and lands here
      // as XML_PROCESSING_ERROR.
      String errMsg = "Probably caused by insufficient data-" + ex.getMessage();
      throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
    }
    return xmlBuf;
  }
}
