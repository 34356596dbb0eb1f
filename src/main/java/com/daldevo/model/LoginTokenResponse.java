package com.daldevo.model;

/**
 * A mutable holder for one login token string, exposed as a public field.
 */
public class LoginTokenResponse {
  public String loginToken;
}
