/*
 * Declares an empty model class with no fields or methods.
 */
package teldabex.apubiswasbanglacinemasongs.Model;

public class VideoIteamWIthImage {}
