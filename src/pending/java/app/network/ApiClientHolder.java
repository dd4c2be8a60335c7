package app.network;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import config.ApiConfig;

import ih.h_2;

import java.util.concurrent.TimeUnit;

import gsonconverter.a_2;

import app.converter.k_2;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Keeps one Retrofit instance for the whole process in a static field.
 */
public final class ApiClientHolder {
    private static Retrofit client;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {

        }

        /**
         * Builds the client on the first call only. Later calls return the stored instance until
         * setClient replaces it.
         */
        public final Retrofit getOrCreateClient() {
            if (getClient() == null) {
                // Connections to the pinned host succeed only when a certificate in the served
                // chain matches this SHA-256 pin.
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("api.lender.example", "sha256/CMbT4c/Cq6L3EDeDzNsvuIgIJ3xyIB0wOdIEDMBrYeE=").build();
                // Both durations are 900000 ms, which is 15 minutes.
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder().J(true).certificatePinner(certificatePinner).I(900000, TimeUnit.MILLISECONDS).d(900000, TimeUnit.MILLISECONDS);
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // With level NONE the interceptor writes nothing.
                httpLoggingInterceptor.c(HttpLoggingInterceptor.Level.NONE);
                // The stored base URL goes through the cipher before Retrofit receives it.
                setClient(new Retrofit.Builder().b(k_2.f()).a(h_2.d()).c(LocationActivity.Companion.getCipher().decrypt(ApiConfig.Companion.getBaseUrl()))
                        .client(httpClientBuilder.a(httpLoggingInterceptor).build()).b(a_2.f()).build());
            }
            return getClient();
        }
    }

    public static final Retrofit getClient() {
        return client;
    }

    public static final void setClient(Retrofit retrofit) {
        client = retrofit;
    }
}
