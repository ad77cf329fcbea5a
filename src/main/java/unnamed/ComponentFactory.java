package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.room3.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import app.dratetec.TabPreferenceActivity;
import app.dratetec.feature.about.NotificationFragment;
import app.dratetec.feature.about.PrivacyPolicyFragment;
import app.dratetec.feature.about.WorkersFragment;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.entity.Developer;
import com.mikepenz.aboutlibraries.entity.Funding;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;
import com.mikepenz.aboutlibraries.util.MovementCheck;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.Platform_commonKt;

import okhttp3.internal._HostnamesCommonKt;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okhttp3.tls.internal.TlsUtil;
import okhttp3.tls.internal.der.AlgorithmIdentifier;
import okhttp3.tls.internal.der.AttributeTypeAndValue;
import okhttp3.tls.internal.der.BasicConstraints;
import okhttp3.tls.internal.der.BasicDerAdapter;
import okhttp3.tls.internal.der.BitString;
import okhttp3.tls.internal.der.Certificate;
import okhttp3.tls.internal.der.CertificateAdapters;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.Extension;
import okhttp3.tls.internal.der.SubjectPublicKeyInfo;
import okhttp3.tls.internal.der.TbsCertificate;
import okhttp3.tls.internal.der.Validity;

import okio.Buffer;
import okio.Buffer$inputStream$1;
import okio.ByteString;

/**
 * A Function0 whose result depends only on kind: values 0 through 23 each produce a different
 * object, and any other value throws. The receiver passed to the second constructor is not kept.
 */
public final class ComponentFactory implements Function0 {
    public final byte kind;

    public ComponentFactory(byte kind) {
        this.kind = kind;
    }

    public ComponentFactory(Object receiver, byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Function0.invoke cannot declare checked exceptions, so anything thrown here is passed on
        // unchanged through rethrow. This includes GeneralSecurityException from key generation or
        // signing.
        try {
            switch (this.kind) {
                case 0:
                    LibsBuilder libsBuilder = new LibsBuilder();
                    Bundle bundle = new Bundle();
                    // The builder is put into the bundle under the key "data" before the bundle is
                    // handed to the fragment.
                    bundle.putSerializable("data", libsBuilder);
                    LibsSupportFragment libsSupportFragment = new LibsSupportFragment();
                    libsSupportFragment.N0(bundle);
                    return libsSupportFragment;
                case 1:
                    // Each getClass() call on a static field here only forces that class to
                    // initialize and fails on null. The value itself is unused.
                    PrivacyPolicyFragment.s0.getClass();
                    return new PrivacyPolicyFragment();
                case 2:
                    NotificationFragment.t0.getClass();
                    return new NotificationFragment();
                case 3:
                    WorkersFragment.z0.getClass();
                    return new WorkersFragment();
                case 4:
                    return new Handler(Looper.getMainLooper());
                case 5:
                    FrameworkSQLiteDatabase.k.getClass();
                    Method threadSessionMethod = null;
                    try {
                        // A null parameter-types array selects the no-argument overload. The
                        // method is made accessible before it is returned.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                        declaredMethod.setAccessible(true);
                        threadSessionMethod = declaredMethod;
                    } catch (Throwable ignored) {
                        // The hidden method is optional; null means it is unavailable.
                    }
                    return threadSessionMethod;
                case 6:
                    Method method = null;
                    try {
                        FrameworkSQLiteDatabase.k.getClass();
                        Method sessionMethod = (Method) FrameworkSQLiteDatabase.n.getValue();
                        // If the method obtained from FrameworkSQLiteDatabase.n is null, no lookup
                        // is attempted and null is returned.
                        if (sessionMethod != null) {
                            Class<?> returnType = sessionMethod.getReturnType();
                            if (returnType != null) {
                                // The parameter list must match exactly: int,
                                // SQLiteTransactionListener, int, CancellationSignal. Any mismatch
                                // throws, and the result stays null.
                                method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                            }
                        }
                    } catch (Throwable ignored) {
                        // The hidden method is optional; null means it is unavailable.
                    }
                    return method;
                case 7:
                    return GoogleMaterial.a();
                case 8:
                    GoogleMaterial.Icon.gmd_10k.getClass();
                    return GoogleMaterial.INSTANCE;
                case 9:
                    return Unit.a;
                case 10:
                    return Unit.a;
                case 11:
                    Library.Companion.getClass();
                    return new ArrayListSerializer(Developer.$serializer.a);
                case 12:
                    Library.Companion.getClass();
                    return new LinkedHashSetSerializer(License.$serializer.a);
                case 13:
                    Library.Companion.getClass();
                    return new LinkedHashSetSerializer(Funding.$serializer.a);
                case 14:
                    Libs.Companion.getClass();
                    return new ArrayListSerializer(Library.$serializer.a);
                case 15:
                    Libs.Companion.getClass();
                    return new LinkedHashSetSerializer(License.$serializer.a);
                case 16:
                    return new MovementCheck();
                case 17:
                    return Platform_commonKt.a(new ArrayList<>(0));
                case 18:
                    return Unit.a;
                case 19:
                    int activityField = TabPreferenceActivity.d0;
                    // Flag 2 is Pattern.CASE_INSENSITIVE. The group matches a word-character run
                    // holding at least one letter or underscore. For example, "tag_1" and "_9"
                    // match, but "123" does not.
                    return Pattern.compile("([\\w_]*[\\p{Alpha}_][\\w_]*)", 2);
                case 20: {
                    // Builds handshake certificates around a freshly generated self-signed localhost certificate.
                    TlsUtil.a.getClass();
                    HeldCertificate.Builder heldBuilder = new HeldCertificate.Builder();
                    heldBuilder.a = "localhost";
                    ArrayList altNames = heldBuilder.b;
                    altNames.add("localhost");
                    altNames.add("localhost.localdomain");
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(heldBuilder.d);
                    SecureRandom random = new SecureRandom();
                    keyPairGenerator.initialize(heldBuilder.e, random);
                    KeyPair keyPair = keyPairGenerator.generateKeyPair();
                    CertificateAdapters.a.getClass();
                    BasicDerAdapter publicKeyAdapter = CertificateAdapters.g;
                    // The encoded public key is read back as DER so it can be embedded as a
                    // SubjectPublicKeyInfo.
                    ByteString publicKeyBytes = ByteString.Companion.d(ByteString.m, keyPair.getPublic().getEncoded());
                    publicKeyAdapter.getClass();
                    Buffer publicKeyBuffer = new Buffer();
                    publicKeyBuffer.s0(publicKeyBytes);
                    SubjectPublicKeyInfo publicKeyInfo = (SubjectPublicKeyInfo) publicKeyAdapter.b(new DerReader(publicKeyBuffer));
                    ArrayList subject = new ArrayList<>();
                    String commonName = heldBuilder.a;
                    String subjectName = commonName == null ? UUID.randomUUID().toString() : commonName;
                    subject.add(Collections.singletonList(new AttributeTypeAndValue(subjectName, "2.5.4.3")));
                    AlgorithmIdentifier signatureAlgorithm;
                    // RSA keys use SHA-256 with RSA and null parameters. Any other key is treated
                    // as EC and uses ECDSA with SHA-256, with ByteString.n as its parameters.
                    if (keyPair.getPrivate() instanceof RSAPrivateKey) {
                        signatureAlgorithm = new AlgorithmIdentifier(null, "1.2.840.113549.1.1.11");
                    } else {
                        ByteString emptyParameters = ByteString.n;
                        signatureAlgorithm = new AlgorithmIdentifier(emptyParameters, "1.2.840.10045.4.3.2");
                    }
                    // Every certificate made here has serial number 1.
                    BigInteger serialNumber = BigInteger.ONE;
                    long now = System.currentTimeMillis();
                    // The certificate is valid for 86,400,000 ms, that is 24 hours from the moment
                    // it is created.
                    Validity validity = new Validity(now, now + 86400000L);
                    ArrayList extensions = new ArrayList<>();
                    int maxIntermediateCas = heldBuilder.c;
                    // A value of -1 omits the BasicConstraints extension. Any other value adds it
                    // as critical, with CA set and that value as the path length.
                    if (maxIntermediateCas != -1) {
                        Long pathLength = (long) maxIntermediateCas;
                        BasicConstraints constraints = new BasicConstraints(true, pathLength);
                        extensions.add(new Extension(true, "2.5.29.19", constraints));
                    }
                    if (!altNames.isEmpty()) {
                        int capacity = CollectionsKt.j(altNames, 10);
                        ArrayList generalNames = new ArrayList<>(capacity);
                        int size = altNames.size();
                        int index = 0;
                        while (index < size) {
                            Object element = altNames.get(index);
                            index++;
                            String altName = (String) element;
                            Pair generalName;
                            if (_HostnamesCommonKt.a.d(altName)) {
                                CertificateAdapters.a.getClass();
                                BasicDerAdapter ipAddressAdapter = CertificateAdapters.d;
                                ByteString addressBytes = ByteString.Companion.d(ByteString.m,
                                        InetAddress.getByName(altName).getAddress());
                                generalName = new Pair<>(ipAddressAdapter, addressBytes);
                            } else {
                                CertificateAdapters.a.getClass();
                                BasicDerAdapter dnsNameAdapter = CertificateAdapters.c;
                                generalName = new Pair<>(dnsNameAdapter, altName);
                            }
                            generalNames.add(generalName);
                        }
                        extensions.add(new Extension(true, "2.5.29.17", generalNames));
                    }
                    // Subject and issuer are the same list, so the certificate is self-signed.
                    // Version 2L encodes X.509 v3, which is needed to carry extensions.
                    TbsCertificate tbsCertificate = new TbsCertificate(2L, serialNumber, signatureAlgorithm, subject, validity, subject,
                            publicKeyInfo, null, null, extensions);
                    String algorithm = signatureAlgorithm.a;
                    String signatureName;
                    if (algorithm.equals("1.2.840.113549.1.1.11")) {
                        signatureName = "SHA256WithRSA";
                    } else {
                        if (!algorithm.equals("1.2.840.10045.4.3.2")) {
                            throw new IllegalStateException("unexpected signature algorithm: ".concat(algorithm));
                        }
                        signatureName = "SHA256withECDSA";
                    }
                    Signature signature = Signature.getInstance(signatureName);
                    signature.initSign(keyPair.getPrivate());
                    CertificateAdapters.a.getClass();
                    BasicDerAdapter tbsCertificateAdapter = CertificateAdapters.h_2;
                    tbsCertificateAdapter.getClass();
                    // The signature covers the DER-encoded TBS certificate. The same
                    // AlgorithmIdentifier appears in both the TBS and the outer certificate.
                    signature.update(DerEncoding.encode(tbsCertificateAdapter, tbsCertificate).r());
                    ByteString signatureBytes = ByteString.Companion.d(ByteString.m, signature.sign());
                    // Zero unused bits, because the signature is a whole number of bytes.
                    BitString signatureValue = new BitString(signatureBytes, 0);
                    Certificate certificate = new Certificate(tbsCertificate, signatureAlgorithm, signatureValue);
                    BasicDerAdapter certificateAdapter = CertificateAdapters.i_2;
                    certificateAdapter.getClass();
                    ByteString certificateBytes = DerEncoding.encode(certificateAdapter, certificate);
                    X509Certificate x509Certificate;
                    // The DER bytes are parsed again by the platform CertificateFactory to get an
                    // X509Certificate. An empty result or a parse error surfaces as
                    // IllegalArgumentException.
                    try {
                        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                        Buffer certificateBuffer = new Buffer();
                        certificateBuffer.s0(certificateBytes);
                        x509Certificate = (X509Certificate) CollectionsKt.K(certificateFactory.generateCertificates(new Buffer$inputStream$1(certificateBuffer)));
                    } catch (NoSuchElementException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    } catch (IllegalArgumentException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    } catch (GeneralSecurityException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    }
                    HeldCertificate heldCertificate = new HeldCertificate(keyPair, x509Certificate);
                    HandshakeCertificates.Builder handshakeBuilder = new HandshakeCertificates.Builder();
                    // The chain has no intermediates. The generated certificate is also added to
                    // handshakeBuilder.c.
                    X509Certificate[] intermediates = new X509Certificate[0];
                    handshakeBuilder.a = heldCertificate;
                    handshakeBuilder.b = Arrays.copyOf(intermediates, 0);
                    handshakeBuilder.c.add(x509Certificate);
                    return handshakeBuilder.a();
                }
                case 21:
                    TriggerBasedInvalidationTracker.k.getClass();
                    return Boolean.TRUE;
                case 22:
                    androidx.room.TriggerBasedInvalidationTracker.l.getClass();
                    return Boolean.TRUE;
                case 23:
                    int workDatabaseField = WorkDatabase_Impl.u;
                    return new RawWorkInfoDao_Impl();
                // Reached for any kind outside 0 to 23.
                default:
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
