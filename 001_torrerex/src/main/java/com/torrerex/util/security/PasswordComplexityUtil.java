/*
 * Checks a plaintext password against a minimum length, a count of character classes, an English
 * word list and a list of common passwords, throwing a distinct exception for the first rule it
 * breaks. Passwords of 20 or more characters skip every check. Both word lists are read from
 * class-path resources on first use and then kept in static sets, which only the synchronized
 * getters fill. Lookups lowercase the password, and the lists are lowercased when loaded, so the
 * match ignores case.
 */
package com.torrerex.util.security;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.PasswordCommonlyUsedException;
import com.torrerex.common.PasswordComplexityException;
import com.torrerex.common.PasswordDictionaryWordException;
import com.torrerex.common.PasswordLengthException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class PasswordComplexityUtil{
  private static Logger log = LogManager.getLogger(PasswordComplexityUtil.class);
  private static final int COMPLEXITY_DISABLE_LENGTH = 20;
  private static final int MIN_LENGTH = 8;

  private static Set<String> COMMONLY_USED_PASSWORDS;
  private static Set<String> DICTIONARY_WORDS;

  public static void validatePasswordComplexity(String plainPassword, int requiredCharacterClasses) throws TorreRexException{
    // A 20-character password returns here unchecked, while a 19-character one goes through all
    // four checks.
    if(plainPassword.length() >= COMPLEXITY_DISABLE_LENGTH){
      return;
    }
    // The order sets which exception a caller sees: a 6-character password always gets the length
    // error, and a password on both word lists gets the dictionary error.
    validateLength(plainPassword);
    validateCharacterClasses(plainPassword, requiredCharacterClasses);
    validateNotDictionaryWord(plainPassword);
    validateNotCommonlyUsedPassword(plainPassword);
  }

  private static void validateNotCommonlyUsedPassword(String plainPassword) throws PasswordCommonlyUsedException{
    if(getCommonlyUsedPasswords().contains(plainPassword.toLowerCase())){
      throw new PasswordCommonlyUsedException();
    }
  }

  /**
   * Synchronized so that concurrent first calls load the file once; if the resource is missing the
   * field stays null and the next call tries again.
   */
  private static synchronized Set<String> getCommonlyUsedPasswords(){
    if(COMMONLY_USED_PASSWORDS == null){
      COMMONLY_USED_PASSWORDS = loadWordsFromClassPath("dict/top-500-worst-passwords.txt");
    }
    return COMMONLY_USED_PASSWORDS;
  }

  private static void validateNotDictionaryWord(String plainPassword) throws PasswordDictionaryWordException{
    if(getDictionaryWords().contains(plainPassword.toLowerCase())){
      throw new PasswordDictionaryWordException();
    }
  }

  private static synchronized Set<String> getDictionaryWords(){
    if(DICTIONARY_WORDS == null){
      // The result is the union of all these files, and if any one of them is missing the whole
      // load fails.
      DICTIONARY_WORDS = loadWordsFromClassPath(Arrays.asList("dict/altamer.0.txt"
          ,"dict/altamer.1.txt"
          ,"dict/altamer.2.txt"
          ,"dict/american.0.txt"
          ,"dict/american.1.txt"
          ,"dict/american.2.txt"
          ,"dict/british.0.txt"
          ,"dict/british.1.txt"
          ,"dict/british.2.txt"
          ,"dict/english.0.txt"
          ,"dict/english.1.txt"
          ,"dict/english.2.txt"
          ,"dict/english.3.txt"));
    }
    return DICTIONARY_WORDS;
  }

  private static void validateLength(String plainPassword) throws PasswordLengthException{
    if(plainPassword.length() < MIN_LENGTH){
      throw new PasswordLengthException(MIN_LENGTH);
    }
  }

  /**
   * Up to four classes are counted, so a required value above 4 always fails and 0 always passes;
   * for example, "abcdefg1" scores 2 (lower and digit) and fails when 3 are required.
   */
  private static void validateCharacterClasses(String plainPassword, int requiredCharacterClasses) throws PasswordComplexityException{
    int complexity = 0;
    if(containsUpperCase(plainPassword)){
      complexity++;
    }
    if(containsLowerCase(plainPassword)){
      complexity++;
    }
    if(containsNumericCase(plainPassword)){
      complexity++;
    }
    if(containsSpecialCase(plainPassword)){
      complexity++;
    }

    if(complexity < requiredCharacterClasses){
      throw new PasswordComplexityException(requiredCharacterClasses);
    }
  }

  /**
   * Character.isUpperCase, isLowerCase and isDigit also accept non-ASCII letters and digits, so
   * these count toward the classes as well.
   */
  private static boolean containsUpperCase(String plainPassword){
    for(int i = 0; i < plainPassword.length(); i++){
      char character = plainPassword.charAt(i);
      if(Character.isUpperCase(character)){
        return true;
      }
    }
    return false;
  }

  private static boolean containsLowerCase(String plainPassword){
    for(int i = 0; i < plainPassword.length(); i++){
      char character = plainPassword.charAt(i);
      if(Character.isLowerCase(character)){
        return true;
      }
    }
    return false;
  }

  private static boolean containsNumericCase(String plainPassword){
    for(int i = 0; i < plainPassword.length(); i++){
      char character = plainPassword.charAt(i);
      if(Character.isDigit(character)){
        return true;
      }
    }
    return false;
  }

  private static boolean containsSpecialCase(String plainPassword){
    for(int i = 0; i < plainPassword.length(); i++){
      char character = plainPassword.charAt(i);
      // Anything that is neither a letter nor a digit counts as special, including spaces and
      // punctuation.
      if(!Character.isLetterOrDigit(character)){
        return true;
      }
    }
    return false;
  }

  /**
   * Duplicates across files collapse into one entry in the shared set.
   */
  private static Set<String> loadWordsFromClassPath(List<String> resources){
    Set<String> dictionary = new HashSet<>();
    for(String resource : resources){
      Set<String> words = loadWordsFromClassPath(resource);
      dictionary.addAll(words);
    }
    return dictionary;
  }

  /**
   * Returns the lowercased lines of one resource and throws IllegalStateException when it is
   * missing or cannot be read.
   */
  private static Set<String> loadWordsFromClassPath(String resource){
    // Load words from dictionary.
    InputStream input = PasswordComplexityUtil.class.getClassLoader().getResourceAsStream(resource);
    if(input == null){
      throw new IllegalStateException("Couldn't load password dictionary from class path: " + resource);
    }
    Set<String> words = new HashSet<>();

    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
    try{
      String word;
      while((word = reader.readLine()) != null){
        // Words shorter than MIN_LENGTH can never match, because validateLength has already
        // rejected such passwords.
        if(word.length() < MIN_LENGTH){
          continue;
        }
        words.add(word.toLowerCase());
      }
    }catch(IOException e){
      throw new IllegalStateException("Couldn't load password dictionary", e);
    }finally{
      try{
        // A failure to close is only logged, so the words already read are still returned.
        reader.close();
      }catch(IOException e){
        log.error("Unable to close dictionary file: " + resource, e);
      }
    }
    return words;
  }
}
