package com.torrerex.util.security;

import java.security.SecureRandom;

public class PasswordUtil{

  private static final SecureRandom RANDOM = new SecureRandom();

  public static String generatePassword(int length){
    if(length < 3){
      length = 3;
    }

    String upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    String lower = upper.toLowerCase();
    String numbers = "0123456789";

    String[] groups = {upper, lower, numbers};

    boolean usedUpper = false;
    boolean usedLower = false;
    boolean usedNumber = false;

    // note: if we remove one of these groups, we will need to increase the number of letters
    // used to force getting at least 1 of the remaining groups when we hit our max length

    StringBuilder generatedPassword = new StringBuilder();
    for(int i = 0; i < length; i++){
      // select next character
      int nextGroup = 0;
      // force inclusion of at least one upper,lower,and numeric
      if(!usedUpper && i == length - 3){
        nextGroup = 0;
      }else if(!usedLower && i == length - 2){
        nextGroup = 1;
      }else if(!usedNumber && i == length - 1){
        nextGroup = 2;
      }else{
        // pick standard random number
        nextGroup = RANDOM.nextInt(3);
      }

      // keep track of when a letter group is selected.
      if(nextGroup == 0){
        usedUpper = true;
      }else if(nextGroup == 1){
        usedLower = true;
      }else if(nextGroup == 2){
        usedNumber = true;
      }

      String group = groups[nextGroup];
      int position = RANDOM.nextInt(group.length());
      char[] characters = group.toCharArray();
      char character = characters[position];
      generatedPassword.append(character);
    }
    return generatedPassword.toString();
  }
}
