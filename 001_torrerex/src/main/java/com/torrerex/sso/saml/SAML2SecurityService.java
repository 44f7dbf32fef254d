/*
 * Loads the RSA private key and X.509 certificate that sign SAML2 requests, either from files
 * named in AdvancedConfig relative to the doc home or from bundled classpath resources. getKeyPair
 * and getCertificate load lazily and keep the result in instance fields; getKeyPair takes the
 * public key from the certificate, so it loads the certificate first. A listener added in the
 * constructor nulls both fields whenever AdvancedConfig loads, so the next call rereads the files.
 * The public load methods parse streams supplied by the caller and cache nothing.
 */
package com.torrerex.sso.saml;

import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.FileUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.AdvancedConfig;
import com.torrerex.util.prefs.PreferencesConfig;
import com.torrerex.util.prefs.PreferencesConfigEventManager;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Used to load certificate information for the SAML2 implementation; the cached values are cleared when the advanced config is reloaded.
 */
public class SAML2SecurityService {
    private static Logger log = Logger.getLogger( SAML2SecurityService.class );

    /**
     * Created once in the static block; a JVM lacking X.509 or RSA support makes class
     * initialization fail with a RuntimeException.
     */
    private static final KeyFactory KEY_FACTORY;
    private static final CertificateFactory CERTIFICATE_FACTORY;

    /**
     * Classpath resources resolved against SAML2AuthnService's class, used when the matching
     * location key is blank.
     */
    private static final String PKCS8_SAML2_KEY_PATH = "/saml2/pkcs8-saml2.key";
    private static final String SAML_CERT_PATH = "/saml2/saml2.crt";

    /**
     * AdvancedConfig keys whose values are paths relative to the doc home.
     */
    public static final String SAML_CERT_LOCATION_KEY = "saml2CertLocation";
    public static final String SAML_KEY_LOCATION_KEY = "saml2KeyLocation";

    /**
     * Null means not loaded yet or cleared by a config reload.
     */
    private KeyPair keyPair;
    private Certificate certificate;

    static {
        try {

            CERTIFICATE_FACTORY = CertificateFactory.getInstance( "X.509" );

            KEY_FACTORY = KeyFactory.getInstance( "RSA" );


        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException( e );
        } catch (CertificateException e) {
            throw new RuntimeException( e );
        }
    }

    private SAML2SecurityService() {
        PreferencesConfigEventManager.get().addListener( AdvancedConfig.class, new PreferencesConfigEventManager.Listener() {
            @Override
            public void onLoad(PreferencesConfig config) {
                // Only drops the cached values; loading happens again on the next getter call.
                certificate = null;
                keyPair = null;
            }
        } );
    }

    /**
     * Declared after the static block, so the factories are ready before this constructor runs.
     */
    private static final SAML2SecurityService __instance = new SAML2SecurityService();

    /**
     * Get the service instance itself.
     *
     * @return the service singleton.
     */
    public static SAML2SecurityService get() {
        return __instance;
    }

    /**
     * Parses the certificate from the first stream, then the key from the second; the caller owns
     * and closes both streams.
     */
    public KeyPair loadKeyPair(InputStream certificateStream, InputStream privateKeyStream) throws IOException, InvalidKeySpecException, CertificateException {
        return loadKeyPair( loadCertificate( certificateStream ), privateKeyStream );
    }

    /**
     * The public key comes from the certificate, the private key from the stream.
     */
    public KeyPair loadKeyPair(Certificate certificate, InputStream privateKeyStream) throws IOException, InvalidKeySpecException {
        return new KeyPair( certificate.getPublicKey(), loadPrivateKey( privateKeyStream ) );
    }

    /**
     * Load a PKCS#8 encoded RSA private key from an input stream. Does not close the stream.
     * @param privateKeyStream the stream of bytes of the PKCS#8 encoded key.
     * @return the private key instance
     * @throws IOException
     * @throws InvalidKeySpecException
     */
    public PrivateKey loadPrivateKey(InputStream privateKeyStream) throws IOException, InvalidKeySpecException {
        // Reads the stream to its end; the bytes must be DER-encoded PKCS#8, so PEM text makes
        // generatePrivate throw InvalidKeySpecException.
        byte[] privateKeyData = ByteStreams.toByteArray( privateKeyStream );

        PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec( privateKeyData );

        PrivateKey privateKey = KEY_FACTORY.generatePrivate( privateKeySpec );

        return privateKey;
    }

    public Certificate loadCertificate(InputStream certificateStream) throws CertificateException {
        // CertificateFactory accepts DER or Base64 text between BEGIN and END CERTIFICATE lines.
        Certificate certificate = CERTIFICATE_FACTORY.generateCertificate( certificateStream );

        return certificate;
    }

    public KeyPair getKeyPair() {
        // The field is read once into a local, so a reload that clears it between the check and
        // the return cannot make this method return null.
        KeyPair result = keyPair;
        if (result == null) {
            InputStream privateKeyStream = null;
            try {
                privateKeyStream = getPrivateKeyInputStream();

                // getCertificate may load the certificate here; its failures surface as
                // TorreRexRuntimeException.
                result = loadKeyPair( getCertificate(), privateKeyStream );
                // Stored only after both parts loaded, so a failure leaves the field null and the
                // next call retries.
                keyPair = result;
            } catch (IOException e) {
                throw new TorreRexRuntimeException( e );
            } catch (InvalidKeySpecException e) {
                throw new TorreRexRuntimeException( e );
            } finally {
                // Closed here because loadPrivateKey leaves the stream open; a failed close is
                // only logged at debug level.
                if (privateKeyStream != null) {
                    try {
                        privateKeyStream.close();
                    } catch (IOException ioe) {
                        log.debug( ioe );
                    }
                }
            }
        }

        return result;
    }

    private InputStream getPrivateKeyInputStream() throws FileNotFoundException {
        return getConfiguredInputStream( SAML_KEY_LOCATION_KEY, PKCS8_SAML2_KEY_PATH );
    }

    public Certificate getCertificate() {
        // Same single read of the field as in getKeyPair, for the same reason.
        Certificate result = certificate;
        if (result == null) {
            InputStream certificateStream = null;

            try {
                certificateStream = getCertificateInputStream();

                result = loadCertificate( certificateStream );
                // Stored only after a successful parse, so a failure is retried on the next call.
                certificate = result;
            } catch (CertificateException e) {
                throw new TorreRexRuntimeException( e );
            } catch (FileNotFoundException e) {
                throw new TorreRexRuntimeException( e );
            } finally {
                if (certificateStream != null) {
                    try {
                        certificateStream.close();
                    } catch (IOException ioe) {
                        log.debug( ioe );
                    }
                }
            }
        }

        return result;
    }

    private InputStream getCertificateInputStream() throws FileNotFoundException {
        return getConfiguredInputStream( SAML_CERT_LOCATION_KEY, SAML_CERT_PATH );
    }

    /**
     * Opens the file configured under configKey relative to the doc home, or the bundled resource if none is configured.
     */
    private InputStream getConfiguredInputStream(String configKey, String resourcePath) throws FileNotFoundException {
        // A blank value selects the bundled resource; otherwise the path is resolved under the doc
        // home, so "certs/saml2.crt" opens that file inside it, and FileNotFoundException follows
        // if it is absent.
        String configPath = AdvancedConfig.getInstance().getString( configKey );
        if (StringUtils.isBlank( configPath )) {
            return SAML2AuthnService.class.getResourceAsStream( resourcePath );
        }
        else {
            File docHome = FileUtil.getTorreRexDocHome();
            return new FileInputStream(new File(docHome, configPath));
        }
    }
}
