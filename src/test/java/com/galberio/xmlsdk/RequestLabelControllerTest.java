/*
 * Runs a return label end to end against a CarrierXmlService started once on a free local port for
 * the whole class. A confirm request is built, sent after an AccessRequest and parsed, and its
 * shipment digest goes back in an accept request whose package results carry the labels.
 * LabelController subclasses RequestLabelController and points the configured URL at that port
 * before each send. The tests cover a successful confirm and accept down to the saved label files,
 * a refused sign-in coming back as an error response, and an unreachable port raising a
 * connection-error SDKException.
 */
package com.galberio.xmlsdk;

import static com.galberio.xmlsdk.AdapterJobsTest.gifLabel;
import static com.galberio.xmlsdk.AdapterJobsTest.request;
import static com.galberio.xmlsdk.AdapterJobsTest.shipment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import carrier.CarrierXmlService;

import com.galberio.xmlsdk.row.RequestLabelController;
import com.galberio.xmlsdk.row.ReturnLabelAdapter;
import com.galberio.xmlsdk.row.ReturnLabelRequest;
import com.galberio.xmlsdk.row.ReturnLabelResponse;
import com.galberio.xmlsdk.row.ReturnLabelUtils;
import com.galberio.xmlsdk.util.SDKException;
import com.galberio.xmlsdk.xpci.Access;
import com.galberio.xmlsdk.xpci.LabelResults;
import com.galberio.xmlsdk.xpci.PackageResult;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The label-request controller carrying requests to the carrier stand-in. */
public class RequestLabelControllerTest
{
    /** a controller as a caller writes one, its carrier moved to the test's port */
    static class LabelController extends RequestLabelController
    {
        /**
         * Port that the configured service URL is rewritten to.
         */
        private int port;
        /**
         * Password placed in the AccessRequest; a null password makes the service refuse the
         * sign-in.
         */
        private String password;

        LabelController(int port, String password)
        {
            this.port = port;
            this.password = password;
        }

        /**
         * Reads the endpoint from the inherited props under "<type>.url", which must already name
         * the loopback host, and replaces its first ":digits/" part. For example, ":8080/Confirm"
         * becomes ":" + port + "/Confirm". Only after that does configureXmlTransmitter run, so it
         * picks up the rewritten URL.
         */
        StringBuffer send(String type, StringBuffer request) throws Exception
        {
            String url = props.getProperty(type + ".url");
            assertTrue(url, url.startsWith("http://127.0.0.1:"));
            props.setProperty(type + ".url", url.replaceFirst(":[0-9]+/", ":" + port + "/"));
            configureXmlTransmitter(type);
            Access access = new Access();
            access.setLicenseNumber("LIC123");
            access.setUserId("user");
            access.setPassword(password);
            // The AccessRequest XML goes ahead of the service request. The service splits the two
            // at the second XML declaration in the body.
            return xmlTransmitter.contactService(accessRequest.adaptFromObject(access), request);
        }
    }

    /**
     * Shared by every test in the class; started in startCarrier and stopped in stopCarrier.
     */
    private static CarrierXmlService carrier;
    private static int carrierPort;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Binding port 0 lets the system choose an unused port. The socket is closed at once and only
     * the number is kept, so nothing listens there afterwards.
     */
    private static int freePort() throws Exception
    {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }

    @BeforeClass
    public static void startCarrier() throws Exception
    {
        carrierPort = freePort();
        carrier = new CarrierXmlService(carrierPort);
        carrier.start();
    }

    @AfterClass
    public static void stopCarrier()
    {
        carrier.stop();
    }

    /**
     * The two package weights, 2.0 and 3.5, drive the charges and tracking numbers asserted below.
     */
    private static ReturnLabelRequest returnLabel()
    {
        ReturnLabelRequest rlr = new ReturnLabelRequest();
        rlr.setRequest(request("ShipConfirm"));
        rlr.setLabelSpecification(gifLabel());
        rlr.setShipment(shipment("2.0", "3.5"));
        return rlr;
    }

    @Test
    public void confirmsAndAcceptsAReturnLabelThroughTheTransmitter() throws Exception
    {
        LabelController controller = new LabelController(carrierPort, "secret");
        ReturnLabelAdapter adapter = new ReturnLabelAdapter();

        ReturnLabelResponse confirm = adapter.parseConfirmDocument(
            controller.send("ReturnLabelConfirm", adapter.buildConfirmDocument(null, returnLabel())));
        ReturnLabelResponse accept = adapter.parseAcceptDocument(
            controller.send("ReturnLabelAccept", adapter.buildAcceptDocument(confirm.getShipmentDigest())));

        // The customer context echoes what request("ShipConfirm") put in the transaction
        // reference.
        assertEquals("1", confirm.getResponse().getResponseStatusCode());
        assertEquals("ctx-ShipConfirm", confirm.getResponse().getCustomerContext());
        // Billing weight is the sum of the package weights, 2.0 + 3.5 = 5.5. The service charges
        // 2.50 per unit, so 5.5 × 2.50 = 13.75.
        assertEquals("5.5", confirm.getBillingWeight().getWeight());
        assertEquals("13.75", confirm.getShipmentCharges().getTotalValue());
        assertEquals("1", accept.getResponse().getResponseStatusCode());
        assertEquals(2, accept.getShipmentResults().getPackageResults().size());
        PackageResult second = (PackageResult)accept.getShipmentResults().getPackageResults().elementAt(1);
        String tracking = second.getTrackingNumber();
        // Each tracking number is the shipment identification number plus a two-digit package
        // index, so the second package ends in 02. Its charge is 3.5 × 2.50 = 8.75.
        assertEquals(confirm.getShipmentIdentificationNumber() + "02", tracking);
        assertEquals("8.75", second.getTotalValue());

        LabelResults label = new LabelResults();
        label.setTrackingNumber(tracking);
        label.setLabelImage(second.getLabel());
        // saveLabel appends file names straight onto dir, so the path must end with a separator.
        String dir = folder.getRoot().getPath() + File.separator;
        new ReturnLabelUtils().saveLabel(label, dir);
        // The service draws every label 1300 pixels wide, so reading back that width shows the GIF
        // bytes survived encoding and decoding.
        assertEquals(1300, ImageIO.read(new File(dir + "label" + tracking + ".gif")).getWidth());
        String page = new String(Files.readAllBytes(new File(dir + tracking + ".html").toPath()));
        // The HTML page refers to the GIF by the same relative name saveLabel gave the file.
        assertTrue(page, page.contains("<img src=\"label" + tracking + ".gif\""));
    }

    @Test
    public void refusedAccessComesBackAsAnErrorResponse() throws Exception
    {
        // With a null password the service answers status 0 and a single Hard error 10001, and
        // sends no confirm data.
        LabelController controller = new LabelController(carrierPort, null);
        ReturnLabelAdapter adapter = new ReturnLabelAdapter();

        ReturnLabelResponse confirm = adapter.parseConfirmDocument(
            controller.send("ReturnLabelConfirm", adapter.buildConfirmDocument(null, returnLabel())));

        assertEquals("0", confirm.getResponse().getResponseStatusCode());
        assertEquals(1, confirm.getResponse().getError().size());
        assertEquals("10001", ((com.galberio.xmlsdk.xpci.Error)confirm.getResponse().getError().elementAt(0)).getErrorCode());
        // The answer has no ShipmentDigest, so the parser gives an empty string rather than null.
        assertEquals("", confirm.getShipmentDigest());
    }

    @Test
    public void aServiceThatCannotBeReachedIsAConnectionError() throws Exception
    {
        ReturnLabelAdapter adapter = new ReturnLabelAdapter();
        try {
            // Nothing listens on a port fresh from freePort, so the transmitter cannot connect. It
            // must report SDKException.CONNECTION_ERROR as the message prefix.
            new LabelController(freePort(), "secret").send("ReturnLabelConfirm", adapter.buildConfirmDocument(null, returnLabel()));
            fail("sent to a closed port");
        } catch (SDKException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(SDKException.CONNECTION_ERROR + ":"));
        }
    }
}
