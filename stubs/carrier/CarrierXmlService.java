/*
 * Stand-in for the carrier's XML service, a remote service that can't be had here (its
 * sign-in is the AccessRequest). A small HTTP server on 127.0.0.1, JDK only: each POST holds
 * an AccessRequest document followed by a tool's request document, and is answered with the
 * response document named after the request's root, compact. It signs in any AccessRequest
 * that carries a licence number, a user id and a password; it confirms a shipment (its
 * digest carries the request's Shipment) and accepts it with a GIF label per package.
 * Start it with the port as its argument.
 */
package carrier;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class CarrierXmlService implements HttpHandler
{
    /** what the carrier charges for each unit of billing weight */
    private static final double RATE = 2.50;

    private HttpServer server;
    private int shipments = 0;

    public CarrierXmlService(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
    }

    public void start()
    {
        server.start();
    }

    public void stop()
    {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException
    {
        new CarrierXmlService(Integer.parseInt(args[0])).start();
        System.out.println("Carrier XML service stand-in listening on 127.0.0.1:" + args[0]);
    }

    public void handle(HttpExchange exchange) throws IOException
    {
        String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
        int status = 200;
        byte[] answer;
        try {
            int second = body.indexOf("<?xml", 1);
            answer = answer(parse(body.substring(0, second)), parse(body.substring(second))).getBytes("UTF-8");
        } catch (Exception e) {
            status = 400;
            answer = ("Not an AccessRequest followed by a request document: " + e).getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml");
        exchange.sendResponseHeaders(status, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private String answer(Element access, Element request) throws Exception
    {
        String root = request.getTagName();
        String responseRoot = root.replaceFirst("Request$", "Response");
        Element reference = child(child(request, "Request"), "TransactionReference");
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\"?><").append(responseRoot).append("><Response>");
        xml.append("<TransactionReference>").append(element("CustomerContext", text(reference, "CustomerContext")));
        xml.append(element("XpciVersion", text(reference, "XpciVersion"))).append("</TransactionReference>");
        // Any non-empty licence number, user id and password are signed in here, whereas the real
        // service checks them against its registered accounts.
        if (text(access, "AccessLicenseNumber").isEmpty() || text(access, "UserId").isEmpty()
            || text(access, "Password").isEmpty()) {
            xml.append(element("ResponseStatusCode", "0")).append(element("ResponseStatusDescription", "Failure"));
            xml.append("<Error>").append(element("ErrorSeverity", "Hard")).append(element("ErrorCode", "10001"));
            xml.append(element("ErrorDescription", "The AccessRequest lacks a licence number, user id or password.")).append("</Error></Response>");
        } else {
            xml.append(element("ResponseStatusCode", "1")).append(element("ResponseStatusDescription", "Success"));
            xml.append("</Response>");
            if (root.endsWith("ConfirmRequest"))
                xml.append(confirm(child(request, "Shipment")));
            else if (root.endsWith("AcceptRequest"))
                xml.append(accept(text(request, "ShipmentDigest")));
        }
        return xml.append("</").append(responseRoot).append(">").toString();
    }

    /** charges, billing weight, a new shipment number and the digest that carries the shipment */
    private String confirm(Element shipment) throws Exception
    {
        String number;
        synchronized (this) {
            number = String.format("SI%010d", ++shipments);
        }
        Element id = shipment.getOwnerDocument().createElement("ShipmentIdentificationNumber");
        id.setTextContent(number);
        shipment.appendChild(id);
        StringWriter digest = new StringWriter();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.transform(new DOMSource(shipment), new StreamResult(digest));
        // The digest is plain Base64 of the shipment XML that accept reads back; the real
        // service's digest is opaque to callers.
        return totals(shipment) + element("ShipmentIdentificationNumber", number)
            + element("ShipmentDigest", Base64.getEncoder().encodeToString(digest.toString().getBytes("UTF-8")));
    }

    /** the shipment read back from its digest, with a tracking number and a label per package */
    private String accept(String digest) throws Exception
    {
        Element shipment = parse(new String(Base64.getDecoder().decode(digest.trim()), "UTF-8"));
        String number = text(shipment, "ShipmentIdentificationNumber");
        Element shipTo = child(shipment, "ShipTo");
        String name = text(shipTo, "CompanyName").isEmpty() ? text(shipTo, "AttentionName") : text(shipTo, "CompanyName");
        StringBuffer xml = new StringBuffer("<ShipmentResults>").append(totals(shipment));
        xml.append(element("ShipmentIdentificationNumber", number));
        int count = 0;
        for (Node pack = shipment.getFirstChild(); pack != null; pack = pack.getNextSibling()) {
            if (!pack.getNodeName().equals("Package"))
                continue;
            String tracking = number + String.format("%02d", ++count);
            xml.append("<PackageResults>").append(element("TrackingNumber", tracking));
            xml.append(charges(weight((Element)pack))).append("<LabelImage><LabelImageFormat>");
            xml.append(element("Code", "GIF")).append(element("Description", "GIF")).append("</LabelImageFormat>");
            xml.append(element("GraphicImage", Base64.getEncoder().encodeToString(label(name, tracking))));
            String page = "<html><head><title>Return label " + tracking + "</title></head><body><img src=\"label"
                + tracking + ".gif\" alt=\"label\"></body></html>";
            xml.append(element("HTMLImage", Base64.getEncoder().encodeToString(page.getBytes("UTF-8"))));
            xml.append("</LabelImage></PackageResults>");
        }
        return xml.append("</ShipmentResults>").toString();
    }

    /** the shipment's charges and its billing weight, the sum of its package weights */
    private String totals(Element shipment)
    {
        double total = 0;
        String unit = "LBS";
        for (Node pack = shipment.getFirstChild(); pack != null; pack = pack.getNextSibling()) {
            if (pack.getNodeName().equals("Package")) {
                total += weight((Element)pack);
                String code = text(child(child((Element)pack, "PackageWeight"), "UnitOfMeasurement"), "Code");
                unit = code.isEmpty() ? unit : code;
            }
        }
        return "<ShipmentCharges>" + charges(total) + "</ShipmentCharges><BillingWeight><UnitOfMeasurement>"
            + element("Code", unit) + "</UnitOfMeasurement>" + element("Weight", String.format(Locale.US, "%.1f", total))
            + "</BillingWeight>";
    }

    private static String charges(double weight)
    {
        // One flat rate per weight unit in US dollars, with zero service charges, unlike real
        // carrier rating, which varies with service, distance and options.
        String amount = String.format(Locale.US, "%.2f", weight * RATE);
        return "<TransportationCharges>" + element("CurrencyCode", "USD") + element("MonetaryValue", amount)
            + "</TransportationCharges><ServiceOptionsCharges>" + element("CurrencyCode", "USD")
            + element("MonetaryValue", "0.00") + "</ServiceOptionsCharges><TotalCharges>"
            + element("CurrencyCode", "USD") + element("MonetaryValue", amount) + "</TotalCharges>";
    }

    private static double weight(Element pack)
    {
        String weight = text(child(pack, "PackageWeight"), "Weight");
        return weight.isEmpty() ? 0 : Double.parseDouble(weight);
    }

    /** a GIF label with the ship-to name and the tracking number */
    private static byte[] label(String name, String tracking) throws IOException
    {
        BufferedImage image = new BufferedImage(1300, 800, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = image.createGraphics();
        g.fillRect(0, 0, 1300, 800);
        g.setColor(java.awt.Color.BLACK);
        g.drawRect(20, 20, 1260, 760);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString("RETURN LABEL", 60, 120);
        g.drawString("SHIP TO: " + name, 60, 360);
        g.drawString("TRACKING #: " + tracking, 60, 600);
        g.dispose();
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", gif);
        return gif.toByteArray();
    }

    private static Element parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static Element child(Element parent, String name)
    {
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling())
            if (node.getNodeName().equals(name))
                return (Element)node;
        return null;
    }

    private static String text(Element parent, String name)
    {
        Element child = child(parent, name);
        return child == null ? "" : child.getTextContent().trim();
    }

    private static String element(String name, String value)
    {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}
