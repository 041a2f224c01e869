package com.cyderen.truthordare;

/**
 * The current game, shared by both screens: the player names, the game type and the scores.
 * tot_truth and tot_dare are the sizes of TruthnDare_Activity's truth and dare lists.
 */
public class DataClass {
    static String name1,name2,type;
    static int ply1,ply2,tot_truth=50,tot_dare=43;
}
