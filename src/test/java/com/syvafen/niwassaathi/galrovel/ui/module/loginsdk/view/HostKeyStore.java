/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator,
 * both backed by one static map from alias to key. Generator takes its alias from the
 * KeyGenParameterSpec passed to init and stores each key it makes under that alias. Store reads,
 * lists and deletes entries in the same map, so a key made by KeyGenerator.getInstance("AES",
 * "AndroidKeyStore") is returned by KeyStore.getInstance("AndroidKeyStore").getKey(alias, null).
 * Nothing is written anywhere: load and store do nothing, and the keys last only as long as the
 * static map in this class loader. install must run before the code under test asks for the
 * provider.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.loginsdk.view;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore" for tests (Robolectric has none): AES keys generated under the
 * alias of their KeyGenParameterSpec and kept in memory, read back through KeyStore.getKey.
 */
final class HostKeyStore extends Provider {

    /**
     * Static, so keys outlive install creating a new provider instance. A ConcurrentHashMap takes
     * no null keys, so a Generator must be initialised with a spec before generating, or put
     * throws.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private HostKeyStore() {
        // The name is what getInstance looks providers up by, so it must read exactly
        // "AndroidKeyStore".
        super("AndroidKeyStore", "1.0", "device key store for tests");
        // Each entry maps "type.algorithm" to a class name that the JCA instantiates by
        // reflection, which is why both nested classes are public with a no-argument constructor.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs it afresh, so its classes are those of the running test's class loader. */
    static void install() {
        // Removal comes first because addProvider returns -1 and does nothing when a provider with
        // the same name is already installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new HostKeyStore());
    }

    public static final class Generator extends KeyGeneratorSpi {
        /**
         * Stays null until init is given a spec; engineGenerateKey uses it as the map key.
         */
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted; any other spec type throws
            // ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        /**
         * Ignores the size asked for; the key length is fixed in engineGenerateKey.
         */
        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // 32 random bytes make a 256-bit AES key whatever size was requested.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A second key made under the same alias replaces the first.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Returns null for an unknown alias; the password is not checked.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are kept, so there is never a certificate or chain to return.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // This is the time of the call, not the time the entry was stored.
            return new Date();
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Encoded-key and certificate entries are refused outright; only Key objects can be
            // stored.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every alias in the map is a key entry, so this matches engineContainsAlias, and
            // engineIsCertificateEntry is always false.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Accepting any stream lets callers run the usual KeyStore.load(null) before use; KeyStore
         * rejects other calls until load has run.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
