package me.brinotia.s86powers.disguises.api;

/**
 * What an entity is shown as to other players.
 */
public interface Disguise {
}
