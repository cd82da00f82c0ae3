package models;

/**
 * Has no members.
 */
public class basicStructure2x2Pixels {
}
