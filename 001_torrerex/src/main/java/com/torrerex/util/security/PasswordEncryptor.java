/*
 * Hashes passwords and checks plaintext against stored hashes. New hashes use bcrypt with a fresh
 * random salt unless the algorithm is "sha", which gives the hex SHA digest of the UTF-8 password
 * with SALT appended. match accepts three stored formats, tried in order until one succeeds:
 * bcrypt, the salted SHA hex, then UnixCrypt.
 */
package com.torrerex.util.security;

import com.torrerex.util.StringUtils;
import com.torrerex.util.prefs.AdvancedConfig;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.security.crypto.bcrypt.BCrypt;

public class PasswordEncryptor{

  private static final String SALT = "*i";
  // Algorithms
  public static final String BCRYPT = "bcrypt";
  public static final String SHA = "sha";

  @Deprecated
  public static String shaHexEncrypt(String password){
    try{
      // SALT is the same fixed suffix for every password, so equal passwords give equal hashes.
      return DigestUtils.shaHex((password + SALT).getBytes("UTF-8"));
    }catch (UnsupportedEncodingException e){
      throw new IllegalStateException("couldn't find UTF-8 charset");
    }
  }

  // Legacy SHA-based match, still used as a fallback by match().
  @Deprecated
  public static boolean oldMatch(String plainPassword, String encryptedPassword){
    if(StringUtils.isBlank(plainPassword)){
      return false;
    }
    return StringUtils.equal(shaHexEncrypt(plainPassword), encryptedPassword);
  }

  public static String encrypt(String password) {
    // Any value other than "sha", null included, leads to bcrypt in the overload below.
    String encryptionAlgorithm = AdvancedConfig.getInstance().getString("config.password.encryption");
    return encrypt(password, encryptionAlgorithm);
  }

  public static String encrypt(String password, String encryptionAlgorithm){
    if(SHA.equals(encryptionAlgorithm)){
      return shaHexEncrypt(password);
    }else{
      return BCrypt.hashpw(password, BCrypt.gensalt());
    }
  }

  public static boolean match(String plainPassword, String encryptedPassword){
    if(StringUtils.isBlank(plainPassword)){
      return false;
    }
    if(StringUtils.isBlank(encryptedPassword)){
      return false;
    }
    // bcrypt is tried only when the stored value has a "$2$" or "$2a$" prefix; otherwise control
    // falls through to the SHA and UnixCrypt comparisons.
    return (checkBCryptSaltValidation(encryptedPassword) && BCrypt.checkpw(plainPassword, encryptedPassword))
        || oldMatch(plainPassword, encryptedPassword)
        || UnixCrypt.longPasswordsSame(plainPassword, encryptedPassword); // Fallback for old passwords hashed with Unix crypt.
  }

  // BCrypt will issue an exception if the salt is malformed so we need to check it before we pass it to the BCrypt library
  private static boolean checkBCryptSaltValidation(String encryptedPassword){
    int off = 0;
    if(encryptedPassword.charAt(0) == '$' && encryptedPassword.charAt(1) == '2'){
      if(encryptedPassword.charAt(2) == '$'){
        off = 3;
      }else{
        char minor = encryptedPassword.charAt(2);
        if(minor != 'a' || encryptedPassword.charAt(3) != '$'){
          return false;
        }
        off = 4;
      }
      // Requires the character after the two cost digits to be no greater than '$'; for
      // "$2a$10$..." off is 4 and charAt(6) is '$', so it passes.
      if(encryptedPassword.charAt(off + 2) > '$'){
        return false;
      }
      return true;
    }
    return false;
  }
}
