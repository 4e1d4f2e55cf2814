/*
 * Checks rules shared by all the SDK's adapters rather than any one service's job. It covers how a
 * response document is read into Response and Error objects, and how the "#RM" marker removes or
 * empties an element when an object is written as XML. It also checks that missing data and
 * unparsable answers become SDKExceptions coded 6, how Adapter.buildAgent reads an agent element,
 * and that the factories create objects from class names. The request and shipment fixtures and
 * the XPath helper value are taken from AdapterJobsTest.
 */
package com.galberio.xmlsdk;

import static com.galberio.xmlsdk.AdapterJobsTest.request;
import static com.galberio.xmlsdk.AdapterJobsTest.shipment;
import static com.galberio.xmlsdk.AdapterJobsTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galberio.xmlsdk.av.AddressValidationAdapter;
import com.galberio.xmlsdk.la.AccessAdapter;
import com.galberio.xmlsdk.rating.RatingAdapter;
import com.galberio.xmlsdk.rating.RatingRequest;
import com.galberio.xmlsdk.register.RegistrationAdapter;
import com.galberio.xmlsdk.row.ReturnLabelAdapter;
import com.galberio.xmlsdk.row.ReturnLabelRequest;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.Access;
import com.galberio.xmlsdk.xpci.AddressLabelFormat;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.ErrorLocation;
import com.galberio.xmlsdk.xpci.Package;
import com.galberio.xmlsdk.xpci.Response;
import com.galberio.xmlsdk.xpci.ShipmentCharges;
import com.galberio.xmlsdk.xpci.StructuredPhoneNumber;
import com.galberio.xmlsdk.xpci.XpciFactory;

import java.util.Vector;

import org.junit.Test;

/** The rules the adapters rest on. */
public class AdapterRulesTest
{
    /**
     * Feeds a registration answer holding two Error elements: the first has two locations and two
     * digests, the second has neither. The asserts check the repeated children and the empty case
     * in one parse.
     */
    @Test
    public void buildResponseReadsEachErrorWithItsLocationsAndDigests() throws Exception
    {
        // adaptFromXml parses the whole answer, and getResponse hands back just the common
        // Response block that every service answer shares.
        Response resp = new RegistrationAdapter().adaptFromXml(new StringBuffer("<RegistrationResponse><Response>"
            + "<TransactionReference><CustomerContext>ctx</CustomerContext></TransactionReference>"
            + "<ResponseStatusCode>0</ResponseStatusCode><ResponseStatusDescription>Failure</ResponseStatusDescription>"
            + "<Error><ErrorSeverity>Hard</ErrorSeverity><ErrorCode>10002</ErrorCode><ErrorDescription>Bad</ErrorDescription>"
            + "<ErrorLocation><ErrorLocationElementName>UserId</ErrorLocationElementName></ErrorLocation>"
            + "<ErrorLocation><ErrorLocationElementName>Password</ErrorLocationElementName></ErrorLocation>"
            + "<ErrorDigest>first</ErrorDigest><ErrorDigest>second</ErrorDigest></Error>"
            + "<Error><ErrorSeverity>Warning</ErrorSeverity><ErrorCode>10003</ErrorCode></Error>"
            + "</Response></RegistrationResponse>")).getResponse();

        assertEquals("0", resp.getResponseStatusCode());
        assertEquals("Failure", resp.getResponseStatusDescription());
        assertEquals("ctx", resp.getCustomerContext());
        // Errors are kept in document order in a Vector, so index 0 is the Hard 10002 error and
        // index 1 is the Warning.
        assertEquals(2, resp.getError().size());
        com.galberio.xmlsdk.xpci.Error first = (com.galberio.xmlsdk.xpci.Error)resp.getError().elementAt(0);
        assertEquals("10002", first.getErrorCode());
        assertEquals("Hard", first.getSeverity());
        assertEquals(2, first.getErrorLocation().size());
        // Index 1 proves the second of each repeated child is kept, not only the first one found.
        assertEquals("Password", ((ErrorLocation)first.getErrorLocation().elementAt(1)).getErrorLocationElementName());
        assertEquals("second", first.getErrorDigest().elementAt(1));
        com.galberio.xmlsdk.xpci.Error second = (com.galberio.xmlsdk.xpci.Error)resp.getError().elementAt(1);
        assertEquals("Warning", second.getSeverity());
        // An Error without ErrorLocation still gives a vector, empty rather than null, since
        // size() is called on it directly.
        assertEquals(0, second.getErrorLocation().size());
    }

    @Test
    public void removeMarkerLeavesOutOrBlanksTheElement() throws Exception
    {
        // "#RM" is a value that marks an element for removal, tried here on one Access field and
        // one package field.
        Access acc = new Access();
        acc.setLicenseNumber("LIC");
        acc.setUserId("user");
        acc.setPassword("#RM");
        RatingRequest rr = new RatingRequest();
        rr.setRequest(request("Rate"));
        // The asserts below show this shipment has at least two packages, the second keeping
        // packaging code 02; only the first one gets the marker.
        rr.setShipment(shipment("1.0", "2.0"));
        ((Package)rr.getShipment().getPackages().elementAt(0)).setPackagingTypeCode("#RM");

        StringBuffer access = new AccessAdapter().adaptFromObject(acc);
        StringBuffer rating = new RatingAdapter().adaptFromObject(rr);

        // The XPath helper returns strings, so the counts are "0" and "1". The marked Password is
        // left out of the AccessRequest entirely, while UserId stays.
        assertEquals("0", value(access, "count(/AccessRequest/Password)"));
        assertEquals("1", value(access, "count(/AccessRequest/UserId)"));
        // For the packaging code, the marker leaves the Code element in place but empty instead of
        // dropping it.
        assertEquals("1", value(rating, "count(//Package[1]/PackagingType/Code)"));
        assertEquals("", value(rating, "//Package[1]/PackagingType/Code"));
        assertEquals("02", value(rating, "//Package[2]/PackagingType/Code"));
    }

    @Test
    public void insufficientDataAndBadAnswersAreSDKExceptionsWithCode6() throws Exception
    {
        // A RatingRequest with a request block but no shipment. Building it must fail with an
        // SDKException whose message starts with code 6 and the insufficient-data text; any other
        // exception type fails the test.
        RatingRequest noShipment = new RatingRequest();
        noShipment.setRequest(request("Rate"));
        try {
            new RatingAdapter().adaptFromObject(noShipment);
            fail("a request without a shipment was built");
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("6:Probably caused by insufficient data"));
        }
        ReturnLabelRequest noShipmentToReturn = new ReturnLabelRequest();
        noShipmentToReturn.setRequest(request("ShipConfirm"));
        try {
            // The return-label confirm builder keeps the same rule when the shipment is missing.
            new ReturnLabelAdapter().buildConfirmDocument(null, noShipmentToReturn);
            fail("a return label request without a shipment was built");
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("6:Probably caused by insufficient data"));
        }
        try {
            // The root element is never closed, so parsing fails. Only the "6:" prefix is checked,
            // not the text after it.
            new AddressValidationAdapter().parseDocument(new StringBuffer("<AddressValidationResponse>"));
            fail("a broken answer was parsed");
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("6:"));
        }
    }

    @Test
    public void buildAgentReadsPhoneFaxAndAnAddressAfterOtherElements() throws Exception
    {
        // buildAgent is called on a bare Adapter. Its input is the root element of a document that
        // getDocument builds from a string.
        Adapter adapter = new Adapter();
        Agent agent = new Agent();

        // The address block comes after name, phone and fax, and its UserInput lines are separated
        // by newline text nodes. The reader must step past those nodes and still keep both lines.
        adapter.buildAgent(adapter.getDocument("<Shipper><Name>Ann</Name><PhoneNumber><StructuredPhoneNumber>"
            + "<PhoneLineNumber>5551234</PhoneLineNumber></StructuredPhoneNumber></PhoneNumber><FaxNumber>"
            + "<StructuredPhoneNumber><PhoneLineNumber>5559876</PhoneLineNumber></StructuredPhoneNumber></FaxNumber>"
            + "<AddressLabelFormat>\n<UserInput>1 Main St</UserInput>\n<UserInput>Atlanta</UserInput>\n"
            + "</AddressLabelFormat></Shipper>").getDocumentElement(), agent);

        assertEquals("Ann", agent.getName());
        // The phone and fax each hold one StructuredPhoneNumber. A size of 1 shows the fax number
        // is not also filed under phone.
        assertEquals(1, agent.getPhoneNumber().size());
        assertEquals("5551234", ((StructuredPhoneNumber)agent.getPhoneNumber().elementAt(0)).getPhoneLineNumber());
        assertEquals("5559876", ((StructuredPhoneNumber)agent.getFaxNumber().elementAt(0)).getPhoneLineNumber());
        // getAddress gives an AddressLabelFormat for this input, so it is cast before the two
        // UserInput lines are read in order.
        assertEquals(2, ((AddressLabelFormat)agent.getAddress()).getUserInput().size());
        assertEquals("Atlanta", ((AddressLabelFormat)agent.getAddress()).getUserInput().elementAt(1));
    }

    @Test
    public void factoriesCreateContainersByName() throws Exception
    {
        SDKFactory factory = SDKFactory.getInstance();

        // getXPCIContainer takes a short class name, while getServiceContainer and getAdapter take
        // fully qualified names.
        assertTrue(factory.getXPCIContainer("ShipmentCharges") instanceof ShipmentCharges);
        assertTrue(XpciFactory.getInstance().getBean("Response") instanceof Response);
        assertTrue(factory.getServiceContainer("com.galberio.xmlsdk.rating.RatingResponse")
            instanceof com.galberio.xmlsdk.rating.RatingResponse);
        assertTrue(factory.getAdapter("com.galberio.xmlsdk.la.AccessAdapter") instanceof AccessAdapter);
        try {
            // An unknown short name ends in ClassNotFoundException. Its message ends with the
            // xpci-qualified name, which shows the package prefix is added before the class is
            // looked up.
            factory.getXPCIContainer("NoSuchBean");
            fail("an unknown bean was created");
        } catch (ClassNotFoundException e) {
            assertTrue(e.getMessage().endsWith("xpci.NoSuchBean"));
        }
    }
}
