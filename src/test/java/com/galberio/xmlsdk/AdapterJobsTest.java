/*
 * Drives each adapter in both directions. Populated request objects are turned into XML and
 * checked with XPath, and canned answer strings are parsed back into objects. Static helpers build
 * the shared fixtures: request headers, addresses, agents, two-package shipments with a fixed set
 * of options, and a GIF label specification. Three string builders assemble answer documents:
 * response wraps a body in the standard Response envelope, while charges and label make the
 * repeated fragments. Each test builds fresh fixtures and a fresh adapter, so no state carries
 * from one test to the next.
 */
package com.galberio.xmlsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galberio.xmlsdk.av.AddressValidationAdapter;
import com.galberio.xmlsdk.la.AccessAdapter;
import com.galberio.xmlsdk.rating.RatingAdapter;
import com.galberio.xmlsdk.rating.RatingRequest;
import com.galberio.xmlsdk.register.RegistrationAdapter;
import com.galberio.xmlsdk.register.RegistrationRequest;
import com.galberio.xmlsdk.register.RegistrationResponse;
import com.galberio.xmlsdk.row.ReturnLabelAdapter;
import com.galberio.xmlsdk.row.ReturnLabelRequest;
import com.galberio.xmlsdk.row.ReturnLabelResponse;
import com.galberio.xmlsdk.shipping.ShipmentAcceptRequest;
import com.galberio.xmlsdk.shipping.ShipmentAcceptResponse;
import com.galberio.xmlsdk.shipping.ShipmentAdapter;
import com.galberio.xmlsdk.shipping.ShipmentConfirmRequest;
import com.galberio.xmlsdk.shipping.ShipmentConfirmResponse;
import com.galberio.xmlsdk.tnt.TimeInTransitAdapter;
import com.galberio.xmlsdk.xpci.Access;
import com.galberio.xmlsdk.xpci.Address;
import com.galberio.xmlsdk.xpci.AddressAbstract;
import com.galberio.xmlsdk.xpci.AddressArtifactFormat;
import com.galberio.xmlsdk.xpci.AddressValidationResult;
import com.galberio.xmlsdk.xpci.Agent;
import com.galberio.xmlsdk.xpci.CorpAgent;
import com.galberio.xmlsdk.xpci.LabelSpecification;
import com.galberio.xmlsdk.xpci.Package;
import com.galberio.xmlsdk.xpci.PackageResult;
import com.galberio.xmlsdk.xpci.PackageServiceOptions;
import com.galberio.xmlsdk.xpci.PrepaidBillThirdShipper;
import com.galberio.xmlsdk.xpci.RatedPackage;
import com.galberio.xmlsdk.xpci.RatedShipment;
import com.galberio.xmlsdk.xpci.RegistrationInformation;
import com.galberio.xmlsdk.xpci.Request;
import com.galberio.xmlsdk.xpci.ServiceSummary;
import com.galberio.xmlsdk.xpci.Shipment;
import com.galberio.xmlsdk.xpci.ShipmentServiceOptions;
import com.galberio.xmlsdk.xpci.StructuredPhoneNumber;
import com.galberio.xmlsdk.xpci.TransitResponse;

import java.io.StringReader;
import java.util.Vector;

import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

/** One test a job: request objects in, XML out; an answer in, objects out. */
public class AdapterJobsTest
{
    /**
     * Parses the whole document again on each call and returns the XPath string value. A path that
     * matches nothing yields an empty string instead of an error. A count() expression comes back
     * as its number converted to text, so one match reads as "1"; the count assertions below rely
     * on this.
     */
    static String value(StringBuffer xml, String path) throws Exception
    {
        return XPathFactory.newInstance().newXPath().evaluate(path, new InputSource(new StringReader(xml.toString())));
    }

    /**
     * The customer context is derived from the action, so request("Rate") carries "ctx-Rate". The
     * canned answers always echo the plain "ctx", so no test checks that this value makes the
     * round trip.
     */
    static Request request(String action)
    {
        Request req = new Request();
        req.setRequestAction(action);
        req.setCustomerContext("ctx-" + action);
        req.setXpciVersion("1.0001");
        return req;
    }

    /**
     * State and country are fixed for every address the tests build. The first line may be null,
     * as in the address validation test, which only checks city and postal code.
     */
    static Address address(String line, String city, String postal)
    {
        Address add = new Address();
        add.setAddressLine1(line);
        add.setCity(city);
        add.setStateProvinceCode("GA");
        add.setPostalCode(postal);
        add.setCountryCode("US");
        return add;
    }

    /**
     * Shipper and ship-to share one shipper number and one address line; only the name and city
     * differ. Company name is the name plus " Inc", so agent("Receiver", ...) gives "Receiver
     * Inc", checked by the rating test. Phone and fax are empty vectors rather than null, so the
     * agent has no numbers to write.
     */
    static Agent agent(String name, String city)
    {
        Agent agent = new Agent();
        agent.setName(name);
        agent.setCompanyName(name + " Inc");
        agent.setShipperNumber("A1B2C3");
        agent.setAddress(address("1 Main St", city, "30301"));
        agent.setPhoneNumber(new Vector());
        agent.setFaxNumber(new Vector());
        return agent;
    }

    /**
     * Every test shipment has exactly two packages of the same packaging type, with the service
     * fixed to code "03".
     */
    static Shipment shipment(String weight1, String weight2)
    {
        Shipment shipment = new Shipment();
        shipment.setDescription("Books");
        shipment.setShipper(agent("Shipper", "Atlanta"));
        shipment.setShipTo(agent("Receiver", "Boston"));
        shipment.setServiceCode("03");
        shipment.setServiceDescription("Ground");
        Vector packages = new Vector();
        // Packages are added in argument order, so weight2 becomes Package[2]; shipment("2.0",
        // "3.5") puts "3.5" at that position, as the rating test asserts.
        for (String weight : new String[] {weight1, weight2}) {
            Package pack = new Package();
            pack.setPackagingTypeCode("02");
            pack.setPackageWeight(weight);
            packages.addElement(pack);
        }
        shipment.setPackages(packages);
        return shipment;
    }

    /** A verbal confirmation on the first package, a third party who pays, Saturday delivery. */
    static Shipment withOptions(Shipment shipment)
    {
        // The phone holds only a line number, so assertOptions can find it through the structured
        // phone path under VerbalConfirmation.
        StructuredPhoneNumber phone = new StructuredPhoneNumber();
        phone.setPhoneLineNumber("5551234");
        // These options are set on the first package only, which is why assertOptions addresses
        // Package[1] and not every package.
        PackageServiceOptions pso = new PackageServiceOptions();
        pso.setVerbalContactName("Ann");
        pso.setVerbalContactPhone(phone);
        ((Package)shipment.getPackages().elementAt(0)).setPackageServiceOptions(pso);
        // The payer address is built by the same helper but held as AddressAbstract, the type the
        // third party's address setter is given. Its postal code is the value assertOptions looks
        // for under ThirdParty.
        AddressAbstract payerAddress = address("9 Oak St", "Macon", "31201");
        CorpAgent thirdParty = new CorpAgent();
        thirdParty.setAddress(payerAddress);
        // The assertions expect this payment object to be written as a BillThirdPartyShipper
        // element inside Prepaid, carrying the account number and the third party.
        PrepaidBillThirdShipper payment = new PrepaidBillThirdShipper();
        payment.setAccountNumber("X9Y8Z7");
        payment.setThirdParty(thirdParty);
        shipment.setPaymentInfo(payment);
        // Saturday delivery is a flag; assertOptions counts the SaturdayDelivery element and does
        // not read its text, so presence alone counts as success.
        ShipmentServiceOptions sso = new ShipmentServiceOptions();
        sso.setSaturdayDelivery(true);
        shipment.setShipmentServiceOptions(sso);
        return shipment;
    }

    static void assertOptions(StringBuffer xml) throws Exception
    {
        assertEquals("Ann", value(xml, "/*/Shipment/Package[1]/PackageServiceOptions/VerbalConfirmation/Name"));
        assertEquals("5551234", value(xml, "//VerbalConfirmation/PhoneNumber/StructuredPhoneNumber/PhoneLineNumber"));
        assertEquals("X9Y8Z7", value(xml, "//Prepaid/BillThirdPartyShipper/AccountNumber"));
        assertEquals("31201", value(xml, "//BillThirdPartyShipper/ThirdParty/Address/PostalCode"));
        assertEquals("1", value(xml, "count(/*/Shipment/ShipmentServiceOptions/SaturdayDelivery)"));
    }

    /**
     * Print method and image format are both GIF; the confirm tests read them back from
     * LabelPrintMethod/Code and LabelImageFormat/Code.
     */
    static LabelSpecification gifLabel()
    {
        LabelSpecification spec = new LabelSpecification();
        spec.setPrintMethodCode("GIF");
        spec.setHttpUserAgent("Mozilla/4.5");
        spec.setImageFormatCode("GIF");
        return spec;
    }

    /**
     * Builds an answer document: the root element, a Response block carrying the given status code
     * and a fixed "Success" description, then the rest string as siblings of Response. For
     * example, response("X", "1", "<A/>") gives an X root whose Response holds status 1, followed
     * by the empty A element.
     */
    static String response(String root, String status, String rest)
    {
        return "<?xml version=\"1.0\"?><" + root + "><Response><TransactionReference><CustomerContext>ctx</CustomerContext>"
            + "<XpciVersion>1.0001</XpciVersion></TransactionReference><ResponseStatusCode>" + status
            + "</ResponseStatusCode><ResponseStatusDescription>Success</ResponseStatusDescription></Response>" + rest
            + "</" + root + ">";
    }

    /**
     * Makes a money element: charges("TotalCharges", "13.50") gives a TotalCharges element holding
     * a USD currency code and a MonetaryValue of 13.50. The parsed objects expose that
     * MonetaryValue as their total or transportation value.
     */
    static String charges(String tag, String value)
    {
        return "<" + tag + "><CurrencyCode>USD</CurrencyCode><MonetaryValue>" + value + "</MonetaryValue></" + tag + ">";
    }

    /**
     * Only the graphic image varies, so two packages in one answer can be told apart by it. Format
     * code and HTML image are the same for every label.
     */
    static String label(String gif)
    {
        return "<LabelImage><LabelImageFormat><Code>GIF</Code></LabelImageFormat><GraphicImage>" + gif
            + "</GraphicImage><HTMLImage>PGh0bWw+</HTMLImage></LabelImage>";
    }

    @Test
    public void accessRequestCarriesTheCredentials() throws Exception
    {
        // Each credential maps to its own child of the AccessRequest root: license number to
        // AccessLicenseNumber, user to UserId, password to Password.
        Access acc = new Access();
        acc.setLicenseNumber("LIC123");
        acc.setUserId("user");
        acc.setPassword("secret");

        StringBuffer xml = new AccessAdapter().adaptFromObject(acc);

        assertEquals("LIC123", value(xml, "/AccessRequest/AccessLicenseNumber"));
        assertEquals("user", value(xml, "/AccessRequest/UserId"));
        assertEquals("secret", value(xml, "/AccessRequest/Password"));
    }

    @Test
    public void registrationBuildsTheRequestAndReadsTheAnswer() throws Exception
    {
        // The same adapter instance both builds the request and parses the answer.
        RegistrationInformation ri = new RegistrationInformation();
        ri.setUserName("Jane");
        ri.setAddress(address("5 Elm St", "Savannah", "31401"));
        RegistrationRequest rr = new RegistrationRequest();
        rr.setRequest(request("Register"));
        rr.setRegistrationInformation(ri);
        rr.setUserid("jane");
        rr.setPassword("pw");
        RegistrationAdapter adapter = new RegistrationAdapter();

        StringBuffer xml = adapter.adaptFromObject(rr);
        // adaptFromXml returns a general type; the cast holds because the root element of the
        // answer is RegistrationResponse.
        RegistrationResponse answer = (RegistrationResponse)adapter.adaptFromXml(new StringBuffer(
            response("RegistrationResponse", "1", "<UserId>jane01</UserId>")));

        assertEquals("Register", value(xml, "/RegistrationRequest/Request/RequestAction"));
        assertEquals("Jane", value(xml, "/RegistrationRequest/RegistrationInformation/UserName"));
        assertEquals("Savannah", value(xml, "/RegistrationRequest/RegistrationInformation/Address/City"));
        assertEquals("jane", value(xml, "/RegistrationRequest/UserId"));
        assertEquals("pw", value(xml, "/RegistrationRequest/Password"));
        assertEquals("1", answer.getResponse().getResponseStatusCode());
        // The answer has no Error elements, and the parsed error list is empty rather than null,
        // so size() is safe to call.
        assertEquals(0, answer.getResponse().getError().size());
        assertEquals("jane01", answer.getUserId());
    }

    @Test
    public void addressValidationBuildsTheRequestAndReadsEachResult() throws Exception
    {
        // Address validation takes its address from the adapter instead of the container, which
        // only carries the request header.
        ServiceRequestContainer src = new ServiceRequestContainer();
        src.setRequest(request("AV"));
        AddressValidationAdapter adapter = new AddressValidationAdapter();
        // A null first line is allowed here; only city and postal code are asserted.
        adapter.setAddress(address(null, "Atlanta", "30301"));

        StringBuffer xml = adapter.adaptFromObject(src);
        // Parsed with parseDocument, and the results are read back from the adapter, so the
        // adapter itself holds the parsed state. Newlines and spaces sit between and after the two
        // result elements, and the size check of 2 shows they add no extra results. The second
        // result has no state code.
        adapter.parseDocument(new StringBuffer(response("AddressValidationResponse", "1",
            "<AddressValidationResult><Rank>1</Rank><Quality>0.98</Quality><Address><City>ATLANTA</City>"
                + "<StateProvinceCode>GA</StateProvinceCode></Address><PostalCodeLowEnd>30301</PostalCodeLowEnd>"
                + "<PostalCodeHighEnd>30321</PostalCodeHighEnd></AddressValidationResult>\n  "
                + "<AddressValidationResult><Rank>2</Rank><Quality>0.75</Quality><Address><City>ATLANTA HEIGHTS</City>"
                + "</Address><PostalCodeLowEnd>30322</PostalCodeLowEnd><PostalCodeHighEnd>30322</PostalCodeHighEnd>"
                + "</AddressValidationResult>\n")));

        assertEquals("AV", value(xml, "/AddressValidationRequest/Request/RequestAction"));
        assertEquals("Atlanta", value(xml, "/AddressValidationRequest/Address/City"));
        assertEquals("30301", value(xml, "/AddressValidationRequest/Address/PostalCode"));
        Vector results = adapter.getAddressValidationResult();
        assertEquals(2, results.size());
        AddressValidationResult first = (AddressValidationResult)results.elementAt(0);
        assertEquals("1", first.getRank());
        assertEquals("0.98", first.getQuality());
        // The getter name has a lowercase "l" and is used as the adapter defines it.
        assertEquals("30301", first.getPostalCodelowEnd());
        assertEquals("30321", first.getPostalCodeHighEnd());
        assertEquals("ATLANTA", first.getAddress().getCity());
        assertEquals("ATLANTA HEIGHTS", ((AddressValidationResult)results.elementAt(1)).getAddress().getCity());
    }

    @Test
    public void ratingBuildsTheShipmentAndReadsEachRatedShipment() throws Exception
    {
        RatingRequest rr = new RatingRequest();
        rr.setRequest(request("Rate"));
        rr.setShipment(withOptions(shipment("2.0", "3.5")));
        RatingAdapter adapter = new RatingAdapter();

        StringBuffer xml = adapter.adaptFromObject(rr);
        // The first rated shipment is complete, with billing weight, both charges and two rated
        // packages. The second has only a service and total charges, so the test also covers a
        // rated shipment with most parts absent.
        adapter.adaptFromXml(new StringBuffer(response("RatingServiceSelectionResponse", "1",
            "<RatedShipment><Service><Code>03</Code></Service><BillingWeight><UnitOfMeasurement><Code>LBS</Code>"
                + "</UnitOfMeasurement><Weight>6.0</Weight></BillingWeight>" + charges("TransportationCharges", "12.00")
                + charges("TotalCharges", "13.50") + "<RatedPackage><Weight>2.0</Weight>"
                + charges("TotalCharges", "5.00") + "</RatedPackage><RatedPackage><Weight>3.5</Weight>"
                + charges("TotalCharges", "8.50") + "</RatedPackage></RatedShipment>"
                + "<RatedShipment><Service><Code>02</Code></Service>" + charges("TotalCharges", "30.10")
                + "</RatedShipment>")));

        assertEquals("Shipper", value(xml, "/RatingServiceSelectionRequest/Shipment/Shipper/Name"));
        assertEquals("Receiver Inc", value(xml, "/RatingServiceSelectionRequest/Shipment/ShipTo/CompanyName"));
        assertEquals("Boston", value(xml, "/RatingServiceSelectionRequest/Shipment/ShipTo/Address/City"));
        assertEquals("03", value(xml, "/RatingServiceSelectionRequest/Shipment/Service/Code"));
        assertEquals("3.5", value(xml, "/RatingServiceSelectionRequest/Shipment/Package[2]/PackageWeight/Weight"));
        assertOptions(xml);
        Vector rated = adapter.getRatedShipment();
        assertEquals(2, rated.size());
        RatedShipment first = (RatedShipment)rated.elementAt(0);
        // Here the billing weight comes back as the plain weight text, unlike the confirm answer,
        // where it is an object with its own getWeight.
        assertEquals("6.0", first.getBillingWeight());
        assertEquals("12.00", first.getTransportationValue());
        assertEquals("13.50", first.getTotalValue());
        assertEquals(2, first.getRatedPackages().size());
        // Rated packages keep document order, so index 1 is the second package, with total charges
        // of 8.50.
        assertEquals("8.50", ((RatedPackage)first.getRatedPackages().elementAt(1)).getTotalValue());
        assertEquals("30.10", ((RatedShipment)rated.elementAt(1)).getTotalValue());
    }

    @Test
    public void shipmentConfirmBuildsTheRequestAndReadsTheDigest() throws Exception
    {
        ShipmentConfirmRequest scr = new ShipmentConfirmRequest();
        scr.setRequest(request("ShipConfirm"));
        scr.setLabelSpec(gifLabel());
        scr.setShipment(withOptions(shipment("2.0", "3.5")));
        ShipmentAdapter adapter = new ShipmentAdapter();

        // The options added by withOptions must appear in the confirm request just as in the
        // rating request, so assertOptions runs on both.
        StringBuffer xml = adapter.adaptFromObject(scr);
        // The answer carries the shipment charges, billing weight, identification number and
        // digest; the digest is the value an accept request later sends.
        ShipmentConfirmResponse answer = (ShipmentConfirmResponse)adapter.adaptFromXml(new StringBuffer(
            response("ShipmentConfirmResponse", "1", "<ShipmentCharges>" + charges("TransportationCharges", "13.75")
                + charges("TotalCharges", "14.75") + "</ShipmentCharges><BillingWeight><UnitOfMeasurement>"
                + "<Code>LBS</Code></UnitOfMeasurement><Weight>5.5</Weight></BillingWeight>"
                + "<ShipmentIdentificationNumber>1Z001</ShipmentIdentificationNumber>"
                + "<ShipmentDigest>DIGEST==</ShipmentDigest>")));

        assertEquals("GIF", value(xml, "/ShipmentConfirmRequest/LabelSpecification/LabelPrintMethod/Code"));
        assertEquals("GIF", value(xml, "/ShipmentConfirmRequest/LabelSpecification/LabelImageFormat/Code"));
        assertEquals("Shipper", value(xml, "/ShipmentConfirmRequest/Shipment/Shipper/Name"));
        assertEquals("2", value(xml, "count(/ShipmentConfirmRequest/Shipment/Package)"));
        assertOptions(xml);
        assertEquals("1", answer.getResponse().getResponseStatusCode());
        assertEquals("DIGEST==", answer.getShipmentDigest());
        assertEquals("1Z001", answer.getShipmentID());
        assertEquals("14.75", answer.getShipmentCharges().getTotalValue());
        assertEquals("13.75", answer.getShipmentCharges().getTransportationValue());
        assertEquals("5.5", answer.getBillingWeight().getWeight());
    }

    @Test
    public void shipmentAcceptSendsTheDigestAndReadsEachPackage() throws Exception
    {
        ShipmentAcceptRequest sar = new ShipmentAcceptRequest();
        sar.setRequest(request("ShipAccept"));
        sar.setDigest("DIGEST==");
        ShipmentAdapter adapter = new ShipmentAdapter();

        // An accept request holds only the header and the digest from the confirm step; the test
        // passes the digest directly, without running a confirm first.
        StringBuffer xml = adapter.adaptFromObject(sar);
        // ShipmentResults holds shipment charges, the identification number and two
        // PackageResults. Each PackageResults has a tracking number, its own total charges and a
        // label built by the label helper.
        ShipmentAcceptResponse answer = (ShipmentAcceptResponse)adapter.adaptFromXml(new StringBuffer(
            response("ShipmentAcceptResponse", "1", "<ShipmentResults>" + "<ShipmentCharges>"
                + charges("TotalCharges", "14.75") + "</ShipmentCharges><ShipmentIdentificationNumber>1Z001"
                + "</ShipmentIdentificationNumber><PackageResults><TrackingNumber>1Z00101</TrackingNumber>"
                + charges("TotalCharges", "5.00") + label("R0lGODlh") + "</PackageResults><PackageResults>"
                + "<TrackingNumber>1Z00102</TrackingNumber>" + charges("TotalCharges", "9.75") + label("R0lGODdh")
                + "</PackageResults></ShipmentResults>")));

        assertEquals("DIGEST==", value(xml, "/ShipmentAcceptRequest/ShipmentDigest"));
        assertEquals("ShipAccept", value(xml, "/ShipmentAcceptRequest/Request/RequestAction"));
        assertEquals("1Z001", answer.getShipmentResults().getShipmentIdentificationNumber());
        assertEquals("14.75", answer.getShipmentResults().getShipmentCharges().getTotalValue());
        Vector packages = answer.getShipmentResults().getPackageResults();
        assertEquals(2, packages.size());
        PackageResult second = (PackageResult)packages.elementAt(1);
        assertEquals("1Z00102", second.getTrackingNumber());
        assertEquals("9.75", second.getTotalValue());
        // The label's image format code comes from LabelImageFormat/Code inside LabelImage, and
        // the HTML image is the same fixed value for both packages.
        assertEquals("GIF", second.getLabel().getImageFormatCode());
        assertEquals("R0lGODdh", second.getLabel().getGraphicImage());
        assertEquals("PGh0bWw+", second.getLabel().getHTMLImage());
    }

    @Test
    public void timeInTransitBuildsTheRequestAndReadsEachTransitResponse() throws Exception
    {
        // Origin carries a city, country and low postal code; the destination has no postal code,
        // which the request build accepts.
        AddressArtifactFormat from = new AddressArtifactFormat();
        from.setPoliticalDivision2("Atlanta");
        from.setCountryCode("US");
        from.setPostCodePrimaryLow("30301");
        AddressArtifactFormat to = new AddressArtifactFormat();
        to.setPoliticalDivision2("Boston");
        to.setCountryCode("US");
        TimeInTransitAdapter adapter = new TimeInTransitAdapter();
        adapter.setTransitFrom(from);
        adapter.setTransitTo(to);
        // The pickup date is sent as the same string it is given, as the assertion on PickupDate
        // shows.
        adapter.setPickupDate("20261214");
        adapter.setShipmentWeight("5.5");
        adapter.setShipmentWeightUOMCode("LBS");
        adapter.setInvoiceMonetaryValue("100");
        adapter.setInvoiceCurrencyCode("USD");

        // buildTNTXml is called with an empty first argument and the request header; the returned
        // XML has TimeInTransitRequest as its root.
        StringBuffer xml = adapter.buildTNTXml("", request("TimeInTransit"));
        // One TransitResponse holds a pickup date, an origin with a single
        // AddressExtendedInformation entry, a destination, the shipment weight and two
        // ServiceSummary entries. A newline follows it, and the size check of 1 shows that text
        // adds no extra response.
        adapter.parseDocument(new StringBuffer(response("TimeInTransitResponse", "1", "<TransitResponse>"
            + "<PickupDate>2026-12-14</PickupDate><TransitFrom><AddressArtifactFormat><PoliticalDivision2>ATLANTA"
            + "</PoliticalDivision2><AddressExtendedInformation><Type>Street</Type><Low>1</Low><High>99</High>"
            + "</AddressExtendedInformation><CountryCode>US</CountryCode></AddressArtifactFormat></TransitFrom>"
            + "<TransitTo><AddressArtifactFormat><PoliticalDivision2>BOSTON</PoliticalDivision2>"
            + "</AddressArtifactFormat></TransitTo><ShipmentWeight><UnitOfMeasurement><Code>LBS</Code>"
            + "</UnitOfMeasurement><Weight>5.5</Weight></ShipmentWeight><ServiceSummary><Service><Code>1DA</Code>"
            + "</Service><EstimatedArrival><BusinessTransitDays>1</BusinessTransitDays><Date>2026-12-15</Date>"
            + "</EstimatedArrival></ServiceSummary><ServiceSummary><Service><Code>GND</Code></Service>"
            + "<EstimatedArrival><BusinessTransitDays>3</BusinessTransitDays><Date>2026-12-17</Date>"
            + "</EstimatedArrival></ServiceSummary></TransitResponse>\n")));

        assertEquals("TimeInTransit", value(xml, "/TimeInTransitRequest/Request/RequestAction"));
        assertEquals("Atlanta", value(xml, "/TimeInTransitRequest/TransitFrom/AddressArtifactFormat/PoliticalDivision2"));
        assertEquals("Boston", value(xml, "/TimeInTransitRequest/TransitTo/AddressArtifactFormat/PoliticalDivision2"));
        assertEquals("20261214", value(xml, "/TimeInTransitRequest/PickupDate"));
        assertEquals("5.5", value(xml, "/TimeInTransitRequest/ShipmentWeight/Weight"));
        assertEquals("100", value(xml, "/TimeInTransitRequest/InvoiceLineTotal/MonetaryValue"));
        Vector responses = adapter.getTransitResponse();
        assertEquals(1, responses.size());
        TransitResponse tr = (TransitResponse)responses.elementAt(0);
        // The transit ends are returned as a general type and cast, since the answer used the
        // AddressArtifactFormat form for both.
        AddressArtifactFormat transitFrom = (AddressArtifactFormat)tr.getTransitFrom();
        assertEquals("ATLANTA", transitFrom.getPoliticalDivision2());
        assertEquals(1, transitFrom.getAddressExtendedInformation().size());
        assertEquals("BOSTON", ((AddressArtifactFormat)tr.getTransitTo()).getPoliticalDivision2());
        assertEquals("5.5", tr.getShipmentWeight());
        assertEquals(2, tr.getServiceSummary().size());
        // Service summaries keep document order, so index 1 is the second entry; its service code,
        // transit days and arrival date come from Service/Code and the EstimatedArrival children.
        ServiceSummary ground = (ServiceSummary)tr.getServiceSummary().elementAt(1);
        assertEquals("GND", ground.getServiceCode());
        assertEquals("3", ground.getBusinessTransitDays());
        assertEquals("2026-12-17", ground.getDate());
    }

    @Test
    public void returnLabelConfirmsAndAcceptsWithLabels() throws Exception
    {
        ReturnLabelRequest rlr = new ReturnLabelRequest();
        rlr.setRequest(request("ShipConfirm"));
        rlr.setLabelSpecification(gifLabel());
        rlr.setShipment(withOptions(shipment("2.0", "3.5")));
        ReturnLabelAdapter adapter = new ReturnLabelAdapter();

        // Return labels take two calls in order. The confirm document is built with a null first
        // argument, its answer is parsed for the digest, then that digest goes into the accept
        // document.
        StringBuffer confirmXml = adapter.buildConfirmDocument(null, rlr);
        ReturnLabelResponse confirm = adapter.parseConfirmDocument(new StringBuffer(response(
            "ReturnLabelConfirmResponse", "1", "<ShipmentCharges>" + charges("TotalCharges", "14.75")
                + "</ShipmentCharges><ShipmentIdentificationNumber>1Z001</ShipmentIdentificationNumber>"
                + "<ShipmentDigest>DIGEST==</ShipmentDigest>")));
        // The accept document is built from the digest parsed out of the confirm answer, not from
        // a literal, so this line ties the two steps together.
        StringBuffer acceptXml = adapter.buildAcceptDocument(confirm.getShipmentDigest());
        ReturnLabelResponse accept = adapter.parseAcceptDocument(new StringBuffer(response(
            "ReturnLabelAcceptResponse", "1", "<ShipmentResults><ShipmentCharges>" + charges("TotalCharges", "14.75")
                + "</ShipmentCharges><PackageResults><TrackingNumber>1Z00101</TrackingNumber>"
                + charges("TotalCharges", "5.00") + label("R0lGODlh") + "</PackageResults><PackageResults>"
                + "<TrackingNumber>1Z00102</TrackingNumber>" + charges("TotalCharges", "9.75") + label("R0lGODdh")
                + "</PackageResults></ShipmentResults>")));

        assertEquals("GIF", value(confirmXml, "/*/LabelSpecification/LabelPrintMethod/Code"));
        // In the return-label confirm document the ship-to agent's name is expected under
        // AttentionName; the rating test finds the shipper's name under Name instead.
        assertEquals("Receiver", value(confirmXml, "/*/Shipment/ShipTo/AttentionName"));
        assertEquals("ShipConfirm", value(confirmXml, "/*/Request/RequestAction"));
        assertOptions(confirmXml);
        assertEquals("DIGEST==", value(acceptXml, "/*/ShipmentDigest"));
        assertEquals("1", confirm.getResponse().getResponseStatusCode());
        assertEquals("1Z001", confirm.getShipmentIdentificationNumber());
        assertEquals("14.75", confirm.getShipmentCharges().getTotalValue());
        assertEquals("1", accept.getResponse().getResponseStatusCode());
        Vector packages = accept.getShipmentResults().getPackageResults();
        assertEquals(2, packages.size());
        PackageResult first = (PackageResult)packages.elementAt(0);
        assertEquals("1Z00101", first.getTrackingNumber());
        assertEquals("5.00", first.getTotalValue());
        assertEquals("R0lGODlh", first.getLabel().getGraphicImage());
        assertEquals("9.75", ((PackageResult)packages.elementAt(1)).getTotalValue());
        // This last check needs only a prefix match on the graphic image, while the first package
        // is compared in full.
        assertTrue(((PackageResult)packages.elementAt(1)).getLabel().getGraphicImage().startsWith("R0lGODdh"));
    }
}
