/*
 * Encrypts bytes with an RSA public key stored in SharedPreferences through SPUtils and returns
 * the ciphertext as Base64 text. setRSAKey must first store a Base64-encoded X.509
 * SubjectPublicKeyInfo key, because encryptByPublicKey reads the key back from preferences on
 * every call.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.util.Base64;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密
 */
public class RSAUtils {

    /**
     * 加密算法RSA
     */
    public static final String RSA = "RSA";

    /**
     * PKCS#1 v1.5 padding limits the plaintext to the key's byte length minus 11, e.g. 245 bytes
     * for a 2048-bit key, because doFinal encrypts a single block.
     */
    public static final String TRANSFORMATION = "RSA/None/PKCS1Padding";


    /**
     * 使用Base64进行编码
     *
     * @param data 要加密的数据
     * @param key  未使用，公钥取自 getRSAKey()
     * @return String 加密后的字符串
     * @throws Exception
     */
    public static String encryptByPublicKey(byte[] data, byte[] key) throws Exception {
        // 实例化密钥工厂
        KeyFactory keyFactory = KeyFactory.getInstance(RSA);
        //base64编码的公钥
        byte[] decoded = Base64.decode(getRSAKey(), Base64.NO_WRAP);

        // 根据 ASN.1 类型 SubjectPublicKeyInfo 进行编码的公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decoded);
        // 用来生成 RSA 公钥
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);


        Cipher cipher = Cipher.getInstance(TRANSFORMATION);//算法、模式、补码方式
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
    }


    /**
     * RSA公钥
     */
    private static final String RSAKEY = "RSAKey";

    public static void setRSAKey(String rsaKey) {
        // Null or empty input is ignored, so any key already stored stays in place.
        if (ObjectUtils.isEmpty(rsaKey)) {
            return;
        }
        SPUtils.getInstance().put(RSAKEY, rsaKey);
    }

    public static byte[] getRSAKey() {
        // The stored text is turned into bytes with the platform default charset, and
        // encryptByPublicKey then Base64-decodes those bytes.
        return SPUtils.getInstance().getString(RSAKEY, "").getBytes();
    }
}
