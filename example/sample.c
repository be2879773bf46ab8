int total = 0;
#ifdef DEBUG
  log("start");
#endif
for (int i = 0; i < n; i++) {
  // skip the empty ones
  if (!items[i].size)
    continue;
  total += items[i].size;
}
return total;
