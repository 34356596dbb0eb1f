/*
 * A plain winner record. Lombok supplies the getters, toString, and field-based equals and
 * hashCode.
 */
package com.daldevo.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class HQGameWinner {
  private String avatarUrl;
  private String name;
  private String prize;
}
