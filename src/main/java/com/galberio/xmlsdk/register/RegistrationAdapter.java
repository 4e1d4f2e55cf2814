/*
 * Turns a registration request container into a RegistrationRequest XML document and turns the XML
 * reply into a RegistrationResponse. adaptFromObject casts the container and calls buildRequest.
 * It then adds the RegistrationInformation element with its fields and address, plus the user's
 * credentials, and serializes the result with docToBuffer. adaptFromXml parses the reply, points
 * servRespCont at a new RegistrationResponse before calling buildResponse on the root, and then
 * copies the root's UserId. Both directions rethrow failures as SDKException.
 */
package com.galberio.xmlsdk.register;

import com.ibm.xml.parser.LibraryException;
import com.galberio.xmlsdk.Adapter;
import com.galberio.xmlsdk.AdapterUtility;
import com.galberio.xmlsdk.ServiceRequestContainer;
import com.galberio.xmlsdk.ServiceResponseContainer;
import com.galberio.xmlsdk.util.ErrorCodeList;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.RegistrationInformation;

import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** 
 * Class for converting UPS library containers to XML and XML to UPS library containers
 * for the Registration tool.
 */
public class RegistrationAdapter extends Adapter {
  public StringBuffer adaptFromObject(ServiceRequestContainer src) throws SDKException {
    // The cast sits outside the try, so a container of another type escapes as ClassCastException
    // rather than SDKException.
    RegistrationRequest rr = (RegistrationRequest)src;
    servReqCont = src;
    StringBuffer xmlBuf = new StringBuffer();
    String requestType = "RegistrationRequest";
    Document doc = createXMLDocument("RegistrationRequest");

    // get and modify the root node
    Element root = doc.getDocumentElement();
    root.setAttribute("xml:lang","en-US");

    // Each addNode call names its parent element by tag, so the RegistrationInformation element is
    // added before any of its children.
    try {
      // build RegistrationInformation container
      RegistrationInformation ri = rr.getRegistrationInformation();

      // build request node
      buildRequest(doc, requestType);

      // Add Registration Information
      AdapterUtility.addNode(doc, requestType, "RegistrationInformation", null, null, null);

      // add UserName
      AdapterUtility.addNode(doc, "RegistrationInformation", "UserName", ri.getUserName(), null,null);

      // add CompanyName
      AdapterUtility.addNode(doc, "RegistrationInformation", "CompanyName", ri.getCompanyName(), null,null);

      // add Title
      AdapterUtility.addNode(doc, "RegistrationInformation", "Title", ri.getTitle(), null,null);    

      // add Address
      Vector addressVector = new Vector();    
      // A null RegistrationInformation or Address makes these getters throw NullPointerException,
      // which the last catch reports as XML_PROCESSING_ERROR with the "insufficient data" message.
      Address add = ri.getAddress();
      String addr1 = add.getAddressLine1(), addr2 = add.getAddressLine2(),
        addr3 = add.getAddressLine3(), city = add.getCity(),
        state = add.getStateProvinceCode(), postal = add.getPostalCode(),
        country = add.getCountryCode();
      boolean res = add.isResidentialAddress(); 
      // The seven address strings and the residential flag are packed into one vector, which
      // buildNode expands into an Address element under RegistrationInformation.
      addressVector = AdapterUtility.buildAddressVector(addr1,addr2,addr3,city,state,postal,country,res);
      AdapterUtility.buildNode(doc, "RegistrationInformation", "Address", addressVector);
      
      // add EMailAddress
      AdapterUtility.addNode(doc, "RegistrationInformation", "EMailAddress", ri.getEmailAddress(), null,null);

      // add shipperNumber
      AdapterUtility.addNode(doc, "RegistrationInformation", "ShipperNumber", ri.getShipperNumber(), null,null);

      // add PickupPostalCode
      AdapterUtility.addNode(doc, "RegistrationInformation", "PickupPostalCode", ri.getPickupPostalCode(), null,null);

      // add CountryCode
      AdapterUtility.addNode(doc, "RegistrationInformation", "PickupCountryCode", ri.getPickupCountryCode(), null,null);

      // add UserId
      AdapterUtility.addNode(doc, requestType, "UserId", rr.getUserid(), null, null);      

      // add Password
      AdapterUtility.addNode(doc, requestType, "Password", rr.getPassword(), null, null);      

      xmlBuf = docToBuffer(doc);
    } catch (LibraryException ex) {
      String errMsg = "Library Exception";
      // Library and I/O failures get UNDETERMINED, while any other exception gets
      // XML_PROCESSING_ERROR.
      throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
    } catch (IOException ex) {
      String errMsg = "IOException";
      throw new SDKException(errMsg, ErrorCodeList.UNDETERMINED);
    } catch (Exception ex) {
      String errMsg = "Probably caused by insufficient data-" + ex.getMessage();
      throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
    }  
    return xmlBuf;
  }
  public ServiceResponseContainer adaptFromXml(StringBuffer xmlIn) throws SDKException {
    try {
      RegistrationResponse rr = new RegistrationResponse();
      // Create a Document object using parser
      Document doc = getDocument(xmlIn.toString());
      // Get Root Node
      Node root = doc.getFirstChild ();
      // The new response becomes servRespCont before buildResponse runs, and its Response is then
      // taken from servRespCont.
      servRespCont = rr;
      buildResponse(root);
      rr.setResponse(servRespCont.getResponse());
      // UserId is read only from a direct child of the root element.
      rr.setUserId(Adapter.getChildNodeValue(root, "UserId"));
      return rr;
    } catch (Exception e) {
      // Every failure, including parse errors, is reported with the exception's class name and
      // message.
      String errMsg = e.getClass().getName()+ ": " + e.getMessage();
      throw new SDKException(errMsg, ErrorCodeList.XML_PROCESSING_ERROR);
    }
  }
}
